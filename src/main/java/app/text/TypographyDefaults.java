/*
 * Exposes MainHandlerLoader's handler holder as a static constant, captured once during class
 * initialisation.
 */
package app.text;

import app.dispatch.EpisodeViewModel;

import app.exception.HandlerHolder;

import coroutines.loader.MainHandlerLoader;

import coroutines.scheduling.WorkerScheduler;

public abstract class TypographyDefaults {
    public static final HandlerHolder defaultTypeface;

    static {
        // Reading this static forces EpisodeViewModel to initialise first.
        WorkerScheduler scheduler = EpisodeViewModel.scheduler;
        defaultTypeface = MainHandlerLoader.handler;
    }
}
