/*
 * Holds the fully qualified JUnit category class names that the testing plugin reads to pick unit,
 * component and manual tests; each is a plain string a build can reassign.
 */
package quavaza.plugin.testing

class QuavazaTestingExtension {
    /** Fully qualified class name of the JUnit category for unit tests. */
    String unitTest = 'quavaza.junit.categories.UnitTest'

    /** Fully qualified class name of the JUnit category for component tests. */
    String componentTest = 'quavaza.junit.categories.ComponentTest'

    /** Fully qualified class name of the JUnit category for manual tests. */
    String manualTest = 'quavaza.junit.categories.ManualTest'
}
