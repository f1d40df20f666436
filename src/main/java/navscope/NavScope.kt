// Alias name under which melvatra.MelvaTraScreen names the scope its content is drawn in.
package navscope

typealias NavScope = com.ramcosta.composedestinations.scope.DestinationScope<Any>
