/*
 * Builds JSON-RPC request entities for the deploy screens: each method fills the envelope
 * (protocol version, method name, id) and a nested params object carrying the user GUID and, for
 * some calls, an organization id. The server picks its handler by the method name string, so each
 * builder is tied to one remote call. The GUID comes from two sources: getLoadEntity,
 * getCancelEntity and getAttributeListEntity read the single sign-on entity cached in Hawk, while
 * the other three ask UserAccountUtils. Because Hawk is read, Hawk must be initialised before the
 * first three are called.
 */
package wsr.kp.deploy.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.common.utils.RequestUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.deploy.entity.request._AttributeListEntity;
import wsr.kp.deploy.entity.request._BranchDeployInfoEntity;
import wsr.kp.deploy.entity.request._BranchDeployListDetailEntity;
import wsr.kp.deploy.entity.request._CancelDelayDeployEntity;
import wsr.kp.deploy.entity.request._DelayDeployBranchListEntity;
import wsr.kp.deploy.entity.request._DelayDeployCountEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class DeployRequestUtils {
    public static _BranchDeployInfoEntity getLoadEntity(int organizationId) {
        String uuid = "";

        // Hawk.get returns the given default, null, when nothing is stored under this key, in
        // which case the GUID stays empty and the request is still built and returned.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
        if (singleSignOnEntity != null){
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _BranchDeployInfoEntity entity = new _BranchDeployInfoEntity();
        entity.setJsonrpc(RequestUtils.getJsonRpc());
        entity.setMethod("App_Get_BranchDeployInfo");
        entity.setId(RequestUtils.getRandomId());
        _BranchDeployInfoEntity.ParamsEntity paramsEntity = new _BranchDeployInfoEntity.ParamsEntity();
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setUserGuid(uuid);
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * Same shape as getLoadEntity, but its remote method asks the server to cancel a delayed
     * deploy for the organization and return deploy info.
     */
    public static _CancelDelayDeployEntity getCancelEntity(int organizationId) {
        String uuid = "";

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
        if (singleSignOnEntity != null){
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _CancelDelayDeployEntity entity = new _CancelDelayDeployEntity();
        entity.setJsonrpc(RequestUtils.getJsonRpc());
        entity.setMethod("App_Action_CancelDelayDeploy_GetDeployInfo");
        entity.setId(RequestUtils.getRandomId());
        _CancelDelayDeployEntity.ParamsEntity paramsEntity = new _CancelDelayDeployEntity.ParamsEntity();
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setUserGuid(uuid);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Takes no organization id; the GUID here comes from UserAccountUtils rather than the Hawk
     * cache, so the two sources can differ if they are not kept in step.
     */
    public static _DelayDeployCountEntity getDelayDeployCountEntity() {
        _DelayDeployCountEntity entity = new _DelayDeployCountEntity();
        entity.setJsonrpc(RequestUtils.getJsonRpc());
        entity.setMethod("App_Get_DelayDeployCount");
        entity.setId(RequestUtils.getRandomId());
        _DelayDeployCountEntity.ParamsEntity paramsEntity = new _DelayDeployCountEntity.ParamsEntity();
        paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }

    public static _DelayDeployBranchListEntity getDelayDeployBranchListEntity() {
        _DelayDeployBranchListEntity entity = new _DelayDeployBranchListEntity();
        entity.setJsonrpc(RequestUtils.getJsonRpc());
        entity.setMethod("App_Get_DelayDeployBranchList");
        entity.setId(RequestUtils.getRandomId());
        _DelayDeployBranchListEntity.ParamsEntity paramsEntity = new _DelayDeployBranchListEntity.ParamsEntity();
        paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * The only UserAccountUtils-based builder that also sends an organization id; the setter order
     * inside params does not matter, since the fields are independent.
     */
    public static _BranchDeployListDetailEntity getBranchDeployListDetailEntity(int organizationId) {
        _BranchDeployListDetailEntity entity = new _BranchDeployListDetailEntity();
        entity.setJsonrpc(RequestUtils.getJsonRpc());
        entity.setMethod("App_Get_BranchDeployListDetail");
        entity.setId(RequestUtils.getRandomId());
        _BranchDeployListDetailEntity.ParamsEntity paramsEntity = new _BranchDeployListDetailEntity.ParamsEntity();
        paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    public static _AttributeListEntity getAttributeListEntity() {
        String uuid = "";

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
        if (singleSignOnEntity != null){
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _AttributeListEntity entity = new _AttributeListEntity();
        // Unlike the other builders, this one hardcodes the protocol version and derives the id
        // from a random UUID's hashCode, which is any int, negative included, instead of using
        // RequestUtils.
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AttributeList");
        entity.setId(UUID.randomUUID().hashCode());
        _AttributeListEntity.ParamsEntity paramsEntity = new _AttributeListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        entity.setParams(paramsEntity);
        return entity;
    }
}
