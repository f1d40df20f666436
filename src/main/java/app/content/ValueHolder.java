/*
 * Declares one getter returning a VideoSeasonContent payload.
 */
package app.content;

public interface ValueHolder {
    VideoSeasonContent getPayload();
}
