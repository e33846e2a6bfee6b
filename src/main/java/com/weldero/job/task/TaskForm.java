package com.weldero.job.task;

import java.io.Serializable;

/**
 * The form of a task; TaskData holds it.
 */
public class TaskForm implements Serializable {
}
