/*
 * Abstract type joining Hilt's fragment view-model entry point with GeneratedComponent; it
 * declares no members.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

public abstract class PartialComponent implements FragmentEntryPoint, GeneratedComponent {
}
