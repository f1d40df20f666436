package app.sourcepoint

/**
 * What MainActivity's resume loop (app.main.SourcePointSetup) runs: the consent UI holder.
 */
class SetupInitialSourcePointUiUseCase(val sourcePointUi: SourcePointUiHolder)
