/*
 * Walks a shared list of interceptors by index; each proceed hands the request to the current one
 * with a chain advanced one step.
 */
package app.deferred

import flow.ContentFlow
import interceptors.Interceptor
import operations.OperationRequest

class InterceptorChain(
  var index: Int,
  val arguments: ArrayList<Any?>,
) {

  constructor(arguments: ArrayList<Any?>) : this(0, arguments)

  fun hasNext(): Boolean {
    return index < arguments.size
  }

  fun proceed(request: OperationRequest): ContentFlow {
    // Fails with IllegalStateException when the list is exhausted.
    check(hasNext())
    return (arguments[index] as Interceptor).intercept(request, InterceptorChain(
      index = index.inc(),
      arguments = arguments,
    ))
  }
}
