/*
 * Holds one step's factors for water amount and wait duration.
 */
package unnamed

data class BrewStep(val waterAmountFactor: Double, val waitDurationFactor: Long)
