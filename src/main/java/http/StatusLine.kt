// Alias name under which app/settings4 names OkHttp's status line.
package http

typealias StatusLine = okhttp3.internal.http.StatusLine
