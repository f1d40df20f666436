/*
 * Wraps a PredictiveSearchApi instance so that PredictiveSearchCall can reach it through the
 * client.
 */
package search

class PredictiveSearchClient(val predictiveSearchApi: PredictiveSearchApi)
