package app.content;

public interface LabeledItem {
    String getLabel();

    AudioTeaserPublishedContent getIcon();
}
