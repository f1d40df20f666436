// Alias names under which the app's code names library and app classes.
package app.tracking

typealias UtmSource = deeplink.campaign.CampaignSource
