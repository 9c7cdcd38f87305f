package wsr.kp.platform.entity.getui;

/**
 * Common base of the push batch entities (SecurityBatchInfo, KnowledgeBatchInfo).
 */
public class BaseInfo {
}
