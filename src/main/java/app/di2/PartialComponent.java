package app.di2;

import component.GeneratedComponent;
import entrypoint.FragmentEntryPoint;

/**
 * Abstract component exposing only the fragment entry point.
 */
public abstract class PartialComponent implements FragmentEntryPoint, GeneratedComponent {
}
