/*
 * Declares the same task operations as TaskService with identical signatures, but extends
 * TeamsSessionBeanLocal instead of TeamsSessionBean. Each method takes a SecuritySession last and
 * declares BaseTeamsException. Keep both interfaces in step: adding, removing or changing a method
 * in only one of them leaves the two out of line.
 */
package com.weldero.job.task.interfaces;

import com.eldanex.asset.AssetCollection;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.job.task.AssetApproval;
import com.weldero.job.task.AssetReviewComment;
import com.weldero.job.task.AssetReviewCommentsCollection;
import com.weldero.job.task.Task;
import com.weldero.job.task.TaskAssetCollection;
import com.weldero.job.task.TaskAssignees;
import com.weldero.job.task.TaskCollection;
import com.weldero.job.task.TaskCriteria;
import com.weldero.job.task.TaskData;
import com.weldero.job.task.TaskOperationResult;
import com.weldero.job.task.TaskStatus;
import com.weldero.job.task.UserAssignedTasks;
import com.weldero.job.task.UserGroupAssignedTasks;

import java.util.List;

public interface TaskServiceLocal extends TeamsSessionBeanLocal {

	/**
	 * Takes all filters, sort order, page settings and load flags in one TaskCriteria.
	 */
	TaskCollection retrieveTasks(TaskCriteria taskCriteria,
			SecuritySession session) throws BaseTeamsException;

	Task retrieveTaskById(Long taskId, Boolean loadTaskData, Integer assetCount, SecuritySession session) throws BaseTeamsException;

	Task retrieveTaskWithJobSteps(Long taskId, Boolean loadTaskData, Integer assetCount, Boolean loadJobSteps, SecuritySession session) throws BaseTeamsException;

	/**
	 * Takes a TaskData payload for the given task id and returns a Task.
	 */
	Task updateTaskData(Long taskId, TaskData taskData,
			SecuritySession session) throws BaseTeamsException;

	/**
	 * Page number and size are boxed Integers, separate from the paging fields in TaskCriteria.
	 */
	AssetCollection getAssets(Long taskId, AssetDataLoadRequest loadRequest,
			Integer pageNumber, Integer pageSize, SecuritySession session) throws BaseTeamsException;

	TaskAssetCollection getTaskAssets(Long taskId, AssetDataLoadRequest loadRequest,
			Integer pageNumber, Integer pageSize, boolean includeDynamicpageInddata, SecuritySession session) throws BaseTeamsException;

	/**
	 * Takes no separate task id; all input comes in the TaskAssignees object, and nothing is
	 * returned.
	 */
	void updateTaskAssignees(TaskAssignees taskAssignees, SecuritySession session) throws BaseTeamsException;

	List<AssetReviewComment> getTaskAssetReviewComments(Long jobId, AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException;

	/**
	 * Returns a TaskOperationResult, as setTaskAssetApproval does, whereas
	 * deleteTaskAssetReviewComment returns void.
	 */
	TaskOperationResult addTaskAssetReviewComment(AssetReviewComment reviewCommentToAdd, SecuritySession session) throws BaseTeamsException;

	TaskOperationResult setTaskAssetApproval(AssetApproval approval, SecuritySession session) throws BaseTeamsException;

	/**
	 * Takes a list of asset identifiers and the id of the task to add them to.
	 */
	void addAssetsToTask(Long taskId, List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException;

	AssetReviewCommentsCollection getAssetReviewCommentsByTaskId(Long jobId, SecuritySession session) throws BaseTeamsException;

	/**
	 * Filters by a single TaskStatus, not by the list form that TaskCriteria holds.
	 */
	List<UserAssignedTasks> retrieveUserListAssignedTasksByStatus(List<String> userIdList, TaskStatus status, SecuritySession session) throws BaseTeamsException;

	List<UserGroupAssignedTasks> retrieveUserGroupListAssignedTasksByStatus(List<String> userIdList, TaskStatus status, int assetIdsLimit, SecuritySession session) throws BaseTeamsException;

	void deleteTaskAssetReviewComment(AssetReviewComment reviewCommentToDelete, SecuritySession session) throws BaseTeamsException;
}
