// Alias name under which the settings' start-tab choice (app/ui4) names the start tab.
package navigation

typealias StartTab = app.tabs.StartTab
