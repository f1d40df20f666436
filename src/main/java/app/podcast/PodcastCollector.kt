/*
 * Collects the bookmark flow and forwards its values to the given collector through a
 * SwitchingFlow wrapper.
 */
package app.podcast

import app.di2.SwitchingFlow
import flow.BookmarkFlow
import flow.FlowCollector

class PodcastCollector(private val flow: BookmarkFlow) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        flow.collect(SwitchingFlow(collector = collector, 10))
    }
}
