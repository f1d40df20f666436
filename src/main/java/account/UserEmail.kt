// Alias name under which the settings code names the signed-in user's e-mail claim.
package account

typealias UserEmail = app.claims.Email
