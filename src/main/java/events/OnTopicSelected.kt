package events

import app.content4.Topic

data class OnTopicSelected(val topic: String) : ScreenEvent {
    /**
     * toString renders topic through Topic.describe rather than as the raw string.
     */
    override fun toString(): String = "OnTopicSelected(topic=" + Topic.describe(topic) + ")"
}
