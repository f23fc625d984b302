/* JUnit category marker for Unit tests: @Category(quavaza.junit.categories.UnitTest). */
package quavaza.junit.categories

interface UnitTest {}
