/*
 * Holds a batch's title, course id and code, plus a mutable active flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val title: String, val userCourseId: Int, val batchCode: String, var active: Boolean)
