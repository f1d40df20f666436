/*
 * Casts each incoming value to a Podcast and builds a flow for it, chosen by kind, handing the
 * collector and a notifier to that flow. Kind 0 observes the podcast repository by content
 * reference and relative path, with StateNotifier receiving states. Any other kind layers
 * subscription fetch and sync coroutines over the subscription store data, with
 * SubscriptionStateNotifier receiving results.
 */
package app.sync

import flow.M_2
import flow.j_2
import flow.y0_2
import androidx.core.view.O0_2
import app.content4.ContentReference
import app.notification.SubscriptionSyncCoroutine
import app.notification.sync.SubscriptionFetchCoroutine
import app.podcast.model.Podcast

internal class RequestCollector(private val viewModel: MelvaTraViewModel, private val kind: Int) {
    suspend fun collect(collector: j_2<Any?>, value: Any?) {
        // A null or non-Podcast value fails this cast with an exception.
        val item = value as Podcast
        when (kind) {
            0 -> {
                val dbFlow = viewModel.podcastRepository.observe(ContentReference(item.id, item.contentType), item.relativePathUrl)
                val notifier = StateNotifier(viewModel)
                y0_2.s(collector)
                dbFlow.d(M_2(collector, notifier::onState))
            }
            else -> {
                val repositories = viewModel.subscriptionRepositories
                val podcastId = item.id
                val reference = ContentReference(podcastId, item.contentType)
                val relativePathUrl = item.relativePathUrl
                val updater = repositories.updater
                // The fetch coroutine wraps the store data first, and the sync coroutine then
                // wraps that result.
                val subscriptionFlow = y0_2.H(
                    O0_2.U(y0_2.H(y0_2.o(updater.store.data), SubscriptionFetchCoroutine(null, updater, podcastId, 0))),
                    SubscriptionSyncCoroutine(null, repositories, reference, relativePathUrl, 0)
                )
                val notifier = SubscriptionStateNotifier(viewModel, null)
                y0_2.s(collector)
                subscriptionFlow.d(M_2(collector, notifier))
            }
        }
    }
}
