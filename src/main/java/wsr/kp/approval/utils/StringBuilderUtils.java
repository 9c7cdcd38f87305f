/*
 * Joins one field of each item in an approval reply list into a comma-separated string, keeping
 * list order. It covers the content-title reply and the multi-data reply. All four methods share
 * the same steps. A null or empty list gives "". Otherwise each value plus a comma is appended,
 * and the final comma is cut off.
 */
package wsr.kp.approval.utils;

import java.util.List;

import wsr.kp.approval.entity.response.ApprovalContentTitleEntity;
import wsr.kp.approval.entity.response.MultiDataListEntity;
import wsr.kp.common.utils.StringUtils;

public class StringBuilderUtils {
    
    public static String getContents(List<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity > data) {
        String result = "";
        // A null list, or one with no elements, skips straight to returning the initial empty
        // string.
        if (data != null && data.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity entityX : data) {
                // String concatenation turns a null content into the text "null" rather than
                // skipping it.
                builder.append(entityX.getContent() + ",");
            }
            // Each element added at least one comma, so the builder is never empty here and its
            // last character is always that trailing comma. For example, contents "A" and "B"
            // build "A,B," and return "A,B".
            result =
                StringUtils.isEmpty(builder.toString()) ? builder.toString() :
                    builder.toString().substring(0, builder.length() - 1);
        }
        return result;
    }
    
    public static String getContentIds(List<ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity > data) {
        String result = "";
        if (data != null && data.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ApprovalContentTitleEntity.ResultEntity.ListEntityX.ListEntity entityX : data) {
                // Runs the same join over contentId values, so ids 3 and 7 build "3,7," and return
                // "3,7".
                builder.append(entityX.getContentId() + ",");
            }
            result =
                StringUtils.isEmpty(builder.toString()) ? builder.toString() :
                    builder.toString().substring(0, builder.length() - 1);
        }
        return result;
    }
    
    /**
     * Runs the same join as getContents, over MultiDataListEntity items.
     */
    public static String getResultContents(List<MultiDataListEntity.ResultEntity.ListEntity> data) {
        String result = "";
        if (data != null && data.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (MultiDataListEntity.ResultEntity.ListEntity entityX : data) {
                builder.append(entityX.getContent() + ",");
            }
            result =
                StringUtils.isEmpty(builder.toString()) ? builder.toString() :
                    builder.toString().substring(0, builder.length() - 1);
        }
        return result;
    }
    
    /**
     * Runs the same join over the multi-data contentId values; one item with id 5 builds "5," and
     * returns "5".
     */
    public static String getResultContentIds(List<MultiDataListEntity.ResultEntity.ListEntity> data) {
        String result = "";
        if (data != null && data.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (MultiDataListEntity.ResultEntity.ListEntity entityX : data) {
                builder.append(entityX.getContentId() + ",");
            }
            result =
                StringUtils.isEmpty(builder.toString()) ? builder.toString() :
                    builder.toString().substring(0, builder.length() - 1);
        }
        return result;
    }
    
}
