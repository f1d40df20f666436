// Alias name under which app/settings4 names OkHttp's protocol.
package protocol

typealias Protocol = okhttp3.Protocol
