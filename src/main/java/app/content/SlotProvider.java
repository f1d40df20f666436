package app.content;

public interface SlotProvider {
    VideoTeaserContent2 getSlot();
}
