package coroutine.task

/** The outcome of a loading task: [SuccessResult] with its data or [ErrorResult] with its reason. */
interface ResultSlot
