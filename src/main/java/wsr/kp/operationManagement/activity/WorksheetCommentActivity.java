/*
 * Lets a user rate a work order on three scales, add optional text, and submit the evaluation.
 * initParams reads the work order id from the launching intent and wires up the toolbar, the
 * rating bars and the submit button. The submit button rejects the form unless all three ratings
 * are non-zero. Otherwise submitComment sends the request through the base class's
 * normalHandleData, whose callbacks open and close a progress dialog. On success the screen
 * returns RESULT_OK and closes; on a server error it closes without a result.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._WorkOrderEvaluateEntity;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class WorksheetCommentActivity extends BaseActivity {
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.tv_submit_comment) TextView tvSubmitComment;
  @Bind(R.id.appbar) AppBarLayout appbar;
  @Bind(R.id.rat_response_speed) RatingBar ratResponseSpeed;
  @Bind(R.id.rat_service_attitude) RatingBar ratServiceAttitude;
  @Bind(R.id.rat_service_quality) RatingBar ratServiceQuality;
  @Bind(R.id.et_evaluate) EditText etEvaluate;

  /**
   * Taken from the "workSheetId" intent extra, and left at 0 if the caller passed none.
   */
  private long workSheetId;
  /**
   * Whole-star values captured when submit is clicked.
   */
  private int rate1, rate2, rate3;
  private String evaluationContent;

  @Override protected int getLayoutId() {
    return R.layout.om_aty_worksheet_comment;
  }

  @Override protected void initParams() {
    initData();
    initUI();
  }

  private void initData() {
    workSheetId = getIntent().getLongExtra("workSheetId", 0);
  }

  private void initUI() {
    tvSubmitComment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The int cast drops the fraction, so 3.5 becomes 3 and 0.5 becomes 0.
        rate1 = (int) (ratResponseSpeed.getRating());
        rate2 = (int) (ratServiceAttitude.getRating());
        rate3 = (int) (ratServiceQuality.getRating());

        // Every scale must have at least one whole star. Any zero shows a prompt and returns
        // without sending anything.
        if (rate1 == 0 || rate2 == 0 || rate3 == 0) {
          Toast.makeText(mContext,
              getResources().getString(R.string.Please_comment_on_this_service),
              Toast.LENGTH_SHORT).show();
          return;
        }
        // The free text may be empty, since only the ratings are checked.
        evaluationContent = etEvaluate.getText().toString();
        submitComment();
      }
    });

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setTitle(getResources().getString(R.string.evaluate));

    // Each listener writes the rating it reports back into its own bar.
    ratResponseSpeed.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

      @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratResponseSpeed.setRating(rating);
      }
    });
    ratServiceAttitude.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

      @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratServiceAttitude.setRating(rating);
      }
    });
    ratServiceQuality.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

      @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratServiceQuality.setRating(rating);
      }
    });
  }


  private void submitComment() {
    // Packs the id, the three ratings in response-speed, attitude, quality order, and the text
    // into one request entity.
    _WorkOrderEvaluateEntity request = OperationManagementRequestUtils.getWorkOrderEvaluateEntity(
        workSheetId, rate1, rate2, rate3, evaluationContent);
    // Sent without a task type, so the callbacks below get 0; none of them branch on it.
    normalHandleData(request, OperationManagementUrlConfig.SIGNAlING_URL(),
        Request.Priority.IMMEDIATE, AppConfig._OPERATIONMANAGEMENT);
  }

  /**
   * Runs before the request goes out. The progress dialog it opens is dismissed in onHandleFinish.
   */
  @Override protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    super.onBeforeHandle(taskType, stringRequest);
    showProgressDialog(getResources().getString(R.string.submitting),
        getResources().getString(R.string.please_wait_a_moment));
  }

  /**
   * Shows a success toast, hands RESULT_OK with an empty intent back to the caller, and closes the
   * screen.
   */
  @Override protected void onHandleRightData(int taskType, String response) {
    super.onHandleRightData(taskType, response);
    T.showShort(mContext, getString(R.string.evaluation_submitted_success));
    setResult(RESULT_OK, new Intent());
    finish();
  }

  /**
   * Closes the dialog that onBeforeHandle opened.
   */
  @Override protected void onHandleFinish(int taskType) {
    super.onHandleFinish(taskType);
    dismissDialog();
  }

  /**
   * After the base class handling, closes the screen without setting a result, so the caller sees
   * it as cancelled.
   */
  @Override protected void onHandleErrorData(int taskType, String response) {
    super.onHandleErrorData(taskType, response);
    finish();
  }

  /**
   * Adds nothing to the base class handling, and unlike onHandleErrorData it does not finish the
   * activity.
   */
  @Override protected void onNetErrorHandle(int taskType) {
    super.onNetErrorHandle(taskType);
  }
}
