package G4

typealias b_2 = dagger.hilt.internal.GeneratedComponentManager<Any>
