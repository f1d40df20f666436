package za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * The request code AppAuthResultLocalBroadcastReceiver answers to.
 */
const val AUTH_RESULT_REQUEST_CODE = 101

/**
 * A broadcast to AppAuthResultLocalBroadcastReceiver carrying EXTRA_REQUEST_CODE 101. It is
 * mutable because AppAuth fills in the response (or the error) when it sends it.
 */
fun createAuthResultPendingIntent(context: Context): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        AUTH_RESULT_REQUEST_CODE,
        Intent(context, AppAuthResultLocalBroadcastReceiver::class.java)
            .putExtra("EXTRA_REQUEST_CODE", AUTH_RESULT_REQUEST_CODE),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
