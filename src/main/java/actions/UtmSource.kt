// Alias names under which the app's code names library and app classes.
package actions

typealias UtmSource = deeplink.campaign.CampaignSource
