/*
 * Builds a throwaway Gradle project in a temp directory and checks which test classes each Gradle
 * test task runs, by the XML result files it writes. writeBuild runs once and writes four Java
 * test classes, three tagged with a category marker and one untagged; ran runs Gradle and lists
 * the results directory named after the task.
 */
package quavaza.plugin.testing

import org.junit.BeforeClass
import org.junit.Test

/** Runs Debian's gradle on a small build that applies the plugin from target/classes. */
class QuavazaTestingPluginTest {
    static File dir = File.createTempDir()

    @BeforeClass
    static void writeBuild() {
        // The first entry is the plugin's classes directory; the JUnit and Hamcrest classes
        // resolve to the jars that hold them.
        def jars = ['target/classes', org.junit.Test, org.hamcrest.Matcher].collect {
            it instanceof Class ? it.protectionDomain.codeSource.location.path : new File(it).absolutePath
        }
        new File(dir, 'build.gradle').text = """
            buildscript { dependencies { classpath files('${jars[0]}') } }
            apply plugin: 'quavaza.testing'
            if (hasProperty('unit')) quavazaTesting.unitTest = unit
            dependencies { testCompile files(${jars.inspect()}) }"""
        new File(dir, 'src/test/java').mkdirs()
        // The empty name gives an untagged class named Case.
        ['Unit', 'Component', 'Manual', ''].each {
            def category = it ? "@org.junit.experimental.categories.Category(quavaza.junit.categories.${it}Test.class)" : ''
            new File(dir, "src/test/java/${it}Case.java").text = "$category public class ${it}Case { @org.junit.Test public void run() {} }"
        }
    }

    static List ran(String... args) {
        // --rerun-tasks forces tests to run again, since every test shares one project directory.
        def gradle = ['gradle', '--offline', '-q', '--rerun-tasks', *args].execute(null, dir)
        gradle.consumeProcessOutput(System.out, System.err)
        assert gradle.waitFor() == 0
        // Sorting makes the list comparisons independent of directory order.
        new File(dir, "build/test-results/${args[0]}").list().findAll { it.endsWith('.xml') }.sort()
    }

    @Test
    void testRunsAllButManual() {
        assert ran('test') == ['TEST-Case.xml', 'TEST-ComponentCase.xml', 'TEST-UnitCase.xml']
    }

    @Test
    void unitTestRunsUnitOnly() {
        assert ran('unitTest') == ['TEST-UnitCase.xml']
    }

    @Test
    void unitTestReadsNameSetAfterApply() {
        // The property is applied after the plugin, so unitTest must pick up the new category.
        assert ran('unitTest', '-Punit=quavaza.junit.categories.ComponentTest') == ['TEST-ComponentCase.xml']
    }

    @Test
    void componentTestRunsComponentOnly() {
        assert ran('componentTest') == ['TEST-ComponentCase.xml']
    }

    @Test
    void manualTestRunsManualOnly() {
        assert ran('manualTest') == ['TEST-ManualCase.xml']
    }
}
