/*
 * Defines two fixed BrewStep presets; LONG has larger factors than SHORT.
 */
package unnamed

enum class BrewStepTypes(val step: BrewStep) {
  SHORT(BrewStep(5.0,
      2L)),
  LONG(BrewStep(7.5,
      3L))
}
