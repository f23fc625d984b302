/*
 * Gradle plugin that applies the Java plugin, registers the quavazaTesting extension, makes
 * every Test task exclude the manual category, and adds unitTest, componentTest and manualTest
 * tasks that each include one category. The category names are read from the extension, so it is
 * created before any closure that reads them.
 */
package quavaza.plugin.testing

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.plugins.JavaPlugin
import org.gradle.api.tasks.testing.Test

class QuavazaTestingPlugin implements Plugin<Project> {
    @Override
    void apply(Project project) {
        project.plugins.apply(JavaPlugin)
        project.extensions.create('quavazaTesting', QuavazaTestingExtension.class)

        // Every test task leaves out manual tests
        project.tasks.withType(Test) {
            // The withType closure runs for Test tasks already present, such as the Java plugin's
            // test task, and for each one added later, including the three created below.
            useJUnit {
                project.afterEvaluate { excludeCategories project.quavazaTesting.manualTest }
            }
        }

        def unitTestTask = project.tasks.create('unitTest', Test.class)
        unitTestTask.group = 'Testing'
        unitTestTask.description = 'Runs unit tests'
        unitTestTask.useJUnit {
            project.afterEvaluate { includeCategories project.quavazaTesting.unitTest }
        }

        def componentTestTask = project.tasks.create('componentTest', Test.class)
        componentTestTask.group = 'Testing'
        componentTestTask.description = 'Runs component tests'
        componentTestTask.useJUnit {
            project.afterEvaluate { includeCategories project.quavazaTesting.componentTest }
        }

        def manualTestTask = project.tasks.create('manualTest', Test.class)
        manualTestTask.group = 'Testing'
        manualTestTask.description = 'Runs manual tests'
        manualTestTask.useJUnit {
            project.afterEvaluate { includeCategories project.quavazaTesting.manualTest }
        }
    }
}
