/* JUnit category marker for Component tests: @Category(quavaza.junit.categories.ComponentTest). */
package quavaza.junit.categories

interface ComponentTest {}
