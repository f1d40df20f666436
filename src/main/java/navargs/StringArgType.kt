// Alias name under which melvatra.MelvaTraScreen names compose-destinations' string argument type.
package navargs

typealias StringArgType = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
