/*
 * Builds OkHttp POST requests that carry the caller's tag, with either a UTF-8 JSON body or a
 * multipart form. Every multipart variant starts from formBuilder, which adds the text fields
 * first. File or byte-array parts are then appended under one shared field name. The singleton
 * holds no state, and each builder reads only its arguments.
 */
package wsr.kp.common.net;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Builds OkHttp POST requests: JSON bodies and multipart forms with file parts.
 */
public class RequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static RequestUtils requestUtils;

    public static RequestUtils getRequestUtils() {
        if (requestUtils == null) {
            requestUtils = new RequestUtils();
        }
        return requestUtils;
    }

    private static Request post(String url, RequestBody body, Object tag) {
        return new Request.Builder().url(url).post(body).tag(tag).build();
    }

    public Request getPostJsonRequest(String url, String json, Object tag) {
        // The string is encoded as UTF-8, the charset named in the JSON media type.
        return post(url, RequestBody.create(JSON, json), tag);
    }

    /** Form fields and the byte arrays as parts named fileKey. */
    public Request getPostByteByteRequest(String url, List<byte[]> bytes, Map<String, String> params, Object tag, String fileKey) {
        return post(url, getByteRequestBody(bytes, params, fileKey), tag);
    }

    /** Form fields only. */
    public Request getPostByteByteRequest(String url, Map<String, String> params, Object tag) {
        return post(url, formBuilder(params).build(), tag);
    }

    /** Form fields and the files as parts named "fileImage". */
    public Request getPostMultipartRequest(String url, List<File> files, Map<String, String> params, Object tag) {
        return post(url, fileBody(files, params, "fileImage"), tag);
    }

    /** Form fields and the files as parts named "upfile". */
    public Request getPostMultipartServiceRequest(String url, List<File> files, Map<String, String> params, Object tag) {
        return post(url, fileBody(files, params, "upfile"), tag);
    }

    /** Form fields and the byte arrays as parts named fileKey. */
    public RequestBody getByteRequestBody(List<byte[]> bytes, Map<String, String> params, String fileKey) {
        MultipartBuilder builder = formBuilder(params);
        // Each array becomes its own part with a generated file name. With fileKey "pic", the
        // first two parts are pic0.jpg and pic1.jpg, all typed application/octet-stream whatever
        // the bytes hold.
        for (int i = 0; i < bytes.size(); i++) {
            builder.addPart(Headers.of("Content-Disposition",
                    "form-data; name=\"" + fileKey + "\"; filename=\"" + fileKey + i + ".jpg\""),
                    RequestBody.create(STREAM, bytes.get(i)));
        }
        return builder.build();
    }

    /** Form fields and the byte arrays as parts named "fileImage". */
    public RequestBody getByteRequestBodyFileImage(List<byte[]> bytes, Map<String, String> params) {
        return getByteRequestBody(bytes, params, "fileImage");
    }

    private static MultipartBuilder formBuilder(Map<String, String> params) {
        // FORM makes the body multipart/form-data. params must not be null. With no fields and no
        // files, build throws IllegalStateException, because OkHttp 2 refuses an empty multipart
        // body.
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    private static RequestBody fileBody(List<File> files, Map<String, String> params, String fileKey) {
        MultipartBuilder builder = formBuilder(params);
        for (File file : files) {
            // The file is read only when the body is written during the call, so it must still
            // exist then. Its part keeps the file's own name.
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(STREAM, file));
        }
        return builder.build();
    }
}
