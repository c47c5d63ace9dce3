package render.provider

import spec.TaskSpec
import task.Task

/**
 * Defines the operations needed to create a Task.
 */
interface TaskFactory {
    fun createTask(spec: TaskSpec): Task.Builder
}
