/*
 * Reads and writes inspection-tree item rows through greenDAO, always scoped to the current user's
 * account and usually to one task. Parent/child navigation uses ParentItemId, while whole-subtree
 * queries match rows whose Level starts with a given item's Level. Leaf rows (HasSon equal to
 * NO_SON) carry check status, upload status, checker id and scores, and the aggregate methods fold
 * over them. Subtree methods first call find to read the item's Level, so that item must exist for
 * the current account and task. Updates delete the matching row and then insert the new object,
 * rather than updating it in place.
 */
package wsr.kp.inspection.db;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.greendao.TaskTrunkItemsInfoDao;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.inspection.config.IntentConfig;

/**
 * 主干树DBHelper
 * 
 */
public class TaskTrunkDbHelper {
	/**
	 * Created lazily by the first getInstance call, which also fills daoSession.
	 */
	public static TaskTrunkDbHelper instance;
	/**
	 * Taken from the application on first getInstance; every query reaches the DAO through it, so
	 * getInstance must run before any instance method.
	 */
	private static DaoSession daoSession;

	private TaskTrunkDbHelper() {

	}

	public static TaskTrunkDbHelper getInstance() {
		if (instance == null) {

			instance = new TaskTrunkDbHelper();
			daoSession = LocalApplication.getInstance().getDaoSession();
		}
		return instance;
	}

	/**
	 * Reads the account on every call, so each query uses whichever account is current at that
	 * moment.
	 */
	private String UserAccount() {

		return UserAccountUtils.getAccount();
	}

	/**
	 * Current user's numeric id, compared against RealCheckManId.
	 */
	private int UserId() {

		return UserAccountUtils.getUserId();
	}

	/**
	 * 根据taskid 获取主干树item
	 * 
	 * @return
	 */
	public List<TaskTrunkItemsInfo> findByTaskId(long taskId) {
		// Every item of the task for the current account, tree levels mixed, ordered by ItemId.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccountUtils.getAccount())))
				.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
		return qb.list();
	}

	/**
	 * 根据itemId taskId获取主干树item
	 * 
	 * @return
	 */
	public TaskTrunkItemsInfo find(long taskId, long itemId) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// The nested and() is equivalent to a single three-way AND of task, item and account.
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId), qb
				.and(TaskTrunkItemsInfoDao.Properties.ItemId.eq(itemId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccountUtils.getAccount()))));

		// unique() returns null when no row matches, and greenDAO throws if several rows match.
		return qb.build().unique();
	}

	/**
	 * 创建主干树item
	 */
	public void create(TaskTrunkItemsInfo taskTrunkItemsInfo) {
		// insertOrReplace overwrites any row with the same primary key rather than failing.
		daoSession.getTaskTrunkItemsInfoDao().insertOrReplace(
				taskTrunkItemsInfo);

	}

	/**
	 * 是否有子节点(找不到该项时返回-1)
	 * 
	 * @return
	 */
	public int hasSon(long itemId) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// This matches on ItemId and account only, not on task. If the same ItemId exists in more
		// than one task, the first matching row is used.
		TaskTrunkItemsInfo taskTrunkItemsInfo = qb
				.where(qb.and(
						TaskTrunkItemsInfoDao.Properties.ItemId.eq(itemId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount()))).limit(1).unique();
		// Returns the stored HasSon flag, or -1 when no row exists for this id and account.
		return taskTrunkItemsInfo == null ? -1 : taskTrunkItemsInfo.getHasSon();
	}

	/**
	 * Reads the flag from an object already loaded, without a query.
	 */
	public int hasSon(TaskTrunkItemsInfo taskTrunkItemsInfo) {

		return taskTrunkItemsInfo.getHasSon();
	}

	/**
	 * 获取此项的子项
	 * 
	 * @param itemId
	 *            父项id
	 * @param taskId
	 * @param isFilter
	 *            0:默认 1：已检查 2：未检查
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getChildItemList(long itemId, long taskId,
			int isFilter) {
		// Result starts empty and is filled only in the filtered branches.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		List<TaskTrunkItemsInfo> items = new ArrayList<TaskTrunkItemsInfo>();
		// Filter 0 builds the plain child query and relies on the shared tail below to run it.
		if (isFilter == 0) {
			qb.where(
					qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
							.eq(itemId), TaskTrunkItemsInfoDao.Properties.TaskId
							.eq(taskId),
							TaskTrunkItemsInfoDao.Properties.UserAccount
									.eq(UserAccount())))
					.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
		} else if (isFilter == 1) {// 已检查 未抽检
			qb.where(
					qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
							.eq(itemId), TaskTrunkItemsInfoDao.Properties.TaskId
							.eq(taskId),
							TaskTrunkItemsInfoDao.Properties.UserAccount
									.eq(UserAccount())))
					.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
			// Filter 1 keeps children whose whole subtree is checked by the current user, as
			// decided by isDistributed.
			List<TaskTrunkItemsInfo> tempItems = qb.list();
			if (tempItems != null && tempItems.size() > 0) {
				for (TaskTrunkItemsInfo item : tempItems) {
					// Each child costs a find plus a subtree query, so this loop issues two
					// queries per child.
					if (isDistributed(item.getTaskId(), item.getItemId())) {
						items.add(item);
					}
				}
				// Returned only when the query found rows; otherwise control reaches the shared
				// tail, which runs the same query again.
				return items;
			}
		} else if (isFilter == 2) {// 未检查 未抽检
			qb.where(
					qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
							.eq(itemId), TaskTrunkItemsInfoDao.Properties.TaskId
							.eq(taskId),
							TaskTrunkItemsInfoDao.Properties.UserAccount
									.eq(UserAccount())))
					.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
			List<TaskTrunkItemsInfo> tempItems = qb.list();
			if (tempItems != null && tempItems.size() > 0) {
				for (TaskTrunkItemsInfo item : tempItems) {
					// The inverse test of filter 1: keeps children whose subtree is empty or has
					// any row checked by someone else.
					if (!isDistributed(item.getTaskId(), item.getItemId())) {
						items.add(item);
					}
				}
				return items;
			}
		}

		// Tail shared by filter 0 and by filtered queries that found no rows.
		qb.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
		items = qb.list();
		return items;

	}

	/**
	 * 是否抽检
	 * 
	 * @param taskId
	 * @param itemId
	 *            父节点id
	 * @return
	 */
	public boolean isDistributed(long taskId, long itemId) {
		// Defaults to false, so an empty subtree counts as not distributed.
		boolean result = false;
		// 获取该项子树的全部节点
		List<TaskTrunkItemsInfo> items = getSelectDis(taskId, itemId);
		if (items != null && items.size() > 0) {
			// 所有节点的实际检查人都是当前用户时才返回true
			result = true;
			for (TaskTrunkItemsInfo taskTrunkItemsInfo : items) {
				if (taskTrunkItemsInfo.getRealCheckManId() != UserAccountUtils
						.getUserId()) {
					result = false;
					break;
				}
			}

		}
		return result;
	}

	/**
	 * 任务下节点是否已上传完毕
	 * 
	 * @param taskId
	 * @return
	 */
	public boolean hasfinish(long taskId, String level) {
		// Starts true, so a prefix with no leaf rows counts as finished.
		boolean hasfinish = true;
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// Only leaves are tested; parent rows' upload status is ignored.
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
				TaskTrunkItemsInfoDao.Properties.Level.like(level + "%"),
				TaskTrunkItemsInfoDao.Properties.UserAccount.eq(UserAccount()),
				TaskTrunkItemsInfoDao.Properties.HasSon
						.eq(IntentConfig.NO_SON)));
		List<TaskTrunkItemsInfo> data = qb.list();
		for (TaskTrunkItemsInfo taskTrunkItemsInfo : data) {
			// Any leaf whose UploadStatus is not 1 makes the result false and stops the scan.
			if (taskTrunkItemsInfo.getUploadStatus() != 1) {
				hasfinish = false;
				break;
			}
		}
		return hasfinish;
	}

	/**
	 * 没抽检的子项
	 * 
	 * @param taskId
	 * @param itemId
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getChildWithoutSonItemNotDistributed(
			long taskId, long itemId) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// Needed only for its Level; if the item is missing for this account, getLevel throws a
		// NullPointerException.
		TaskTrunkItemsInfo taskTrunkItemsInfo = find(taskId, itemId);
		// Selects subtree leaves checked by another user: a RealCheckManId of 0 is excluded, as is
		// the current user's id.
		qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.Level.like(taskTrunkItemsInfo.getLevel()+"%"),
						TaskTrunkItemsInfoDao.Properties.RealCheckManId
								.notEq(UserId()),
						TaskTrunkItemsInfoDao.Properties.RealCheckManId
								.notEq(0),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount()),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.NO_SON)));

		return qb.list();
	}

	/**
	 * 获取此项的子项 不抽检
	 * 
	 * @param itemId
	 *            父项id
	 * @param taskId
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getChildItemList(long itemId, long taskId) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();

		// Direct children only, with no ordering, so the row order is whatever the database
		// returns.
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
				.eq(itemId), TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
				TaskTrunkItemsInfoDao.Properties.UserAccount.eq(UserAccount())));
		return qb.list();

	}

	/**
	 * 获取任务下全部没有子节点的项
	 * 
	 * @param taskId
	 */
	public List<TaskTrunkItemsInfo> getChildWithoutSonItemList(long taskId) {
		// All leaf rows of the task, whatever their depth, ordered by ItemId.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount()),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.NO_SON)))
				.orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
		return qb.list();

	
	}

	/**
	 * 获取item子树
	 * 
	 * @param taskId
	 * @param itemId
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getSelectDis(long taskId, long itemId) {
		// Backs isDistributed; the returned list includes the item itself, because its Level
		// matches its own prefix.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// Same precondition as in the other subtree methods: a missing item makes getLevel throw.
		TaskTrunkItemsInfo taskTrunkItemsInfo = find(taskId, itemId);
		// Prefix match on Level: for a Level "A", rows with Level "A" and "AB" both match.
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
				TaskTrunkItemsInfoDao.Properties.Level.like(taskTrunkItemsInfo
						.getLevel() + "%"),
				TaskTrunkItemsInfoDao.Properties.UserAccount
						.eq(UserAccount()))).orderAsc(TaskTrunkItemsInfoDao.Properties.ItemId);
		return qb.list();

	}

	/**
	 * 获取此项的子项 含有孩子的
	 * 
	 * @param itemId
	 *            父项id
	 * @param taskId
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getChildWithHasSonItemList(long itemId,
			long taskId) {
		// Children that are themselves parents, selected by HasSon equal to HAS_SON.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
						.eq(itemId), TaskTrunkItemsInfoDao.Properties.TaskId
						.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount()),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.HAS_SON)));
		return qb.list();

	}

	/**
	 * 获取此项的子项
	 * 
	 * @param parentItem
	 * @return
	 */
	public List<TaskTrunkItemsInfo> getChildItemList(
			TaskTrunkItemsInfo parentItem, String UserAccount) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		// Filters on the given account and the parent's ItemId only, so children from any task
		// that share that parent id are returned.
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.ParentItemId
				.eq(parentItem.getItemId()),
				TaskTrunkItemsInfoDao.Properties.UserAccount.eq(UserAccount)));
		return qb.list();

	}

	/**
	 * 返回子项的检查状态 (1 未检查 2 部分检查 3 全部检查)
	 * 
	 * @param level
	 * @param taskId
	 */
	public int isChildItemChecked(String level, long taskId) {
		// Counts only leaves under the prefix, within this task and the current account.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		List<TaskTrunkItemsInfo> list = qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.Level.like(level + "%"),
						TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.NO_SON),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount()))).list();

		// Example: four leaves with statuses 1, 2, 0, 0 give currentLength 2, which is less than
		// 4, so the method returns 2.
		if (list != null && !list.isEmpty()) {
			int totoalLength = list.size();// 条目总数
			int currentLength = 0;// 已检查条目数
			for (int i = 0; i < list.size(); i++) {
				int status = list.get(i).getCheckStatus();
				// 状态1或2视为已检查
				if (status == 1
						|| status == 2) {
					currentLength++;
				}

			}
			// 未检查 currentLength==0
			// 已检查 currentLength==totoalLength
			return currentLength == 0 ? 1
					: currentLength < totoalLength ? 2
							: 3;
		}
		// No matching leaves is reported as unchecked.
		return 1;
	}

	/**
	 * 获取item的得分
	 * 
	 * @param level
	 * @param taskId
	 * @return
	 */
	public float getScore(String level, long taskId) {
		// Sums leaf scores under the prefix, treating negative scores as zero.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		List<TaskTrunkItemsInfo> tempItems = qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.Level.like(level + "%"),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.NO_SON),
						TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount())))
				.list();

		float score = 0;
		for (TaskTrunkItemsInfo taskTrunkItemsInfo : tempItems) {
			// Example: leaf scores 3, -1 and 2.5 sum to 5.5, because the -1 contributes 0.
			if (taskTrunkItemsInfo.getScore() < 0) {
				score += 0;
			} else {
				score += taskTrunkItemsInfo.getScore();
			}
		}

		return score;

	}

	/**
	 * 获取总分
	 * 
	 * @param level
	 * @param taskId
	 * @return
	 */
	public float getTotalScore(String level, long taskId) {
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		List<TaskTrunkItemsInfo> tempItems = qb.where(
				qb.and(TaskTrunkItemsInfoDao.Properties.Level.like(level + "%"),
						TaskTrunkItemsInfoDao.Properties.HasSon
								.eq(IntentConfig.NO_SON),
						TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
						TaskTrunkItemsInfoDao.Properties.UserAccount
								.eq(UserAccount())))
				.list();

		float score = 0;
		for (TaskTrunkItemsInfo taskTrunkItemsInfo : tempItems) {
			// Unlike getScore, no clamping is applied, so negative totals reduce the sum.
			score += taskTrunkItemsInfo.getTotalScore();
		}
		return score;

	}

	/**
	 * 更新数据
	 * 
	 * @param model
	 */
	public void update(TaskTrunkItemsInfo model) {

		// Looked up by the model's own task and item ids under the current account.
		TaskTrunkItemsInfo TaskTrunkItemsInfo = find(model.getTaskId(),
				model.getItemId());
		if (TaskTrunkItemsInfo != null) {
			// The existing row is removed first, and then the whole model is written, so any field
			// the model lacks replaces the stored value.
			delete(TaskTrunkItemsInfo.getTaskId(),
					TaskTrunkItemsInfo.getItemId(),
					UserAccountUtils.getAccount());
			create(model);
		} else {
			// No row exists for this account, so a plain insert is used.
			daoSession.getTaskTrunkItemsInfoDao().insert(model);
		}
	}

	/**
	 * 更新描述
	 * 
	 * @param model
	 */
	public void updateDesc(TaskTrunkItemsInfo model) {
		// Unlike update, only the description changes: it is copied onto the stored row and all
		// other stored fields are kept.
		TaskTrunkItemsInfo TaskTrunkItemsInfo = find(model.getTaskId(),
				model.getItemId());
		if (TaskTrunkItemsInfo != null) {

			TaskTrunkItemsInfo.setDesc(model.getDesc());
			delete(TaskTrunkItemsInfo.getTaskId(),
					TaskTrunkItemsInfo.getItemId(),
					UserAccountUtils.getAccount());
			create(TaskTrunkItemsInfo);
		} else {
			// When nothing is stored yet, the whole model is inserted, not only its description.
			daoSession.getTaskTrunkItemsInfoDao().insert(model);
		}
	}

	/**
	 * 删除数据
	 * 
	 * @param taskId
	 * @param itemId
	 * @param UserAccount
	 */
	public void delete(long taskId, long itemId, String UserAccount) {
		// Removes the single item matching task, item and the given account.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
				TaskTrunkItemsInfoDao.Properties.ItemId.eq(itemId),
				TaskTrunkItemsInfoDao.Properties.UserAccount.eq(UserAccount)));

		DeleteQuery<TaskTrunkItemsInfo> bd = qb.buildDelete();
		// Deletes in SQL without detaching already loaded entities from the session's identity
		// scope.
		bd.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 删除用户数据
	 * 
	 * @param taskId
	 * @param UserAccount
	 */
	public void delete(long taskId, String UserAccount) {
		// Removes every item of the task for the given account, all tree levels included.
		QueryBuilder<TaskTrunkItemsInfo> qb = daoSession
				.getTaskTrunkItemsInfoDao().queryBuilder();
		qb.where(qb.and(TaskTrunkItemsInfoDao.Properties.TaskId.eq(taskId),
				TaskTrunkItemsInfoDao.Properties.UserAccount.eq(UserAccount)));

		DeleteQuery<TaskTrunkItemsInfo> bd = qb.buildDelete();
		bd.executeDeleteWithoutDetachingEntities();
	}

}
