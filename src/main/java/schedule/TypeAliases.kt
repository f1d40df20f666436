// Alias names under which the app's code names library and app classes.
package schedule

typealias ScheduleRepository = app.stations.StationDataSource
typealias ScheduleResult = app.schedule.ScheduleResult
