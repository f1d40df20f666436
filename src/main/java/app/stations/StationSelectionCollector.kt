package app.stations


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.ResultKt
import androidx.core.view.O0_2
import app.dispatch.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import lang.UnitValue
import persistence.DataStoreHandle
import prefs.PreferenceStore
import prefs.StationTypeWriter
import prefsutil.PreferenceEdits
import settings.SettingsHolder
import app.radio.model.StationType

/**
 * Stores the chosen station type in the preferences, then opens that station.
 */
class StationSelectionCollector(
    @JvmField val viewModel: StationSelectionViewModel,
    @JvmField val stationType: StationType,
    completion: Continuation2?
) : SuspendLambda(2, completion), Function2 {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val collector = StationSelectionCollector(viewModel, stationType, completion)
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation2?
        val collector = create(p1 as TaskScope?, completion) as StationSelectionCollector
        return collector.invokeSuspend(Unit)
    }

    /**
     * Has one suspension point, the preference edit. Label 1 means the edit finished and only
     * navigation is left.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val done = Unit
        val stationType = this.stationType
        val viewModel = this.viewModel

        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist. Any other value means this ran before invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val repository = viewModel.stationRepository
            // label is set before the edit, so a resume after suspension goes straight to
            // selectStation.
            this.label = 1
            val preferences = (repository.source as SettingsHolder).store as PreferenceStore
            val app = preferences.app
            val property = PreferenceStore.properties[0]
            var outcome: Any? = PreferenceEdits.edit(
                preferences.delegate.getValue(property, app) as DataStoreHandle,
                StationTypeWriter(stationType, null),
                this
            )
            // These checks reduce the outcome to done unless the edit suspended. Only then does
            // the method return COROUTINE_SUSPENDED.
            if (outcome !== suspended) {
                outcome = done
            }
            if (outcome !== suspended) {
                outcome = done
            }
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        }
        // Navigation happens only after the stored type is written, either right away or on
        // resume.
        viewModel.selectStation(stationType)
        return done
    }
}
