/* JUnit category marker for Manual tests: @Category(quavaza.junit.categories.ManualTest). */
package quavaza.junit.categories

interface ManualTest {}
