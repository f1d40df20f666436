package E4

typealias i_2 = dagger.hilt.android.internal.managers.ServiceComponentManager
