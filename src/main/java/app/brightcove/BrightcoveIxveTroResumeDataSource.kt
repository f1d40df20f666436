package app.brightcove

import app.claims.UserId
import app.content4.BrightcoveMediaId
import com.apollographql.apollo3.api.ApolloResponse
import ixvetro.resume.ApolloClientHolder
import ixvetro.resume.FetchIxveTroResume
import ixvetro.resume.IxveTroResumeData
import resume.IxveTroResume
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.seconds

/**
 * Reads the cross-device resume entries of a signed-in viewer through the GetIxveTroResume query.
 */
class BrightcoveIxveTroResumeDataSource internal constructor(
    private val client: ApolloClientHolder,
) {
    /** The saved positions of [videoIds] for [userId]; null entries of the answer are skipped. */
    suspend fun fetchIxveTroResume(userId: UserId, videoIds: List<BrightcoveMediaId>): List<IxveTroResume> {
        @Suppress("UNCHECKED_CAST")
        val response = FetchIxveTroResume(client, userId.value, videoIds).fetch() as ApolloResponse<IxveTroResumeData>
        return response.dataAssertNoErrors.xdrData?.items.orEmpty().filterNotNull().map {
            IxveTroResume(
                playHeadPosition = it.playheadSeconds.seconds,
                timestamp = LocalDateTime.parse(it.timestamp, DateTimeFormatter.ISO_DATE_TIME),
                mediaId = BrightcoveMediaId(it.videoId),
            )
        }
    }
}
