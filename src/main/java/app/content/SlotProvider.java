/*
 * Declares one getter returning an OnVideoTeaserDetailPublishedContent1 slot.
 */
package app.content;

public interface SlotProvider {
    OnVideoTeaserDetailPublishedContent1 getSlot();
}
