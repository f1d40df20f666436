/*
 * Exposes a label string and an OnAudioTeaserDetailPublishedContent icon.
 */
package app.content;

public interface LabeledItem {
    String getLabel();

    OnAudioTeaserDetailPublishedContent getIcon();
}
