package za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * The request code AppAuthResultLocalBroadcastReceiver answers to.
 */
const val AUTH_RESULT_REQUEST_CODE = 101

/** The broadcast to AppAuthResultLocalBroadcastReceiver, carrying EXTRA_REQUEST_CODE 101. */
fun authResultIntent(context: Context): Intent =
    Intent(context, AppAuthResultLocalBroadcastReceiver::class.java)
        .putExtra("EXTRA_REQUEST_CODE", AUTH_RESULT_REQUEST_CODE)

/**
 * The result broadcast as a pending intent. It is mutable because AppAuth fills in the response (or
 * the error) when it sends it.
 */
fun createAuthResultPendingIntent(context: Context): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        AUTH_RESULT_REQUEST_CODE,
        authResultIntent(context),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
