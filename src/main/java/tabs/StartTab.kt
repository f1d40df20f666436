// Alias name under which the settings code names the start tab.
package tabs

typealias StartTab = app.tabs.StartTab
