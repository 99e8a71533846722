/*
 * Builds one ad action report and sends it. create stamps the uptime at which the ad began and,
 * given a request and ad info, copies their ids into the fields. Each setter stores one field and
 * returns this, so calls chain. report copies every field except type and beginTime into a new
 * ActionReport and hands it to ApiClient. clone makes a field-by-field copy, so a base filled once
 * can be copied for each event and the copy changed without touching the base, though the
 * collectInfo map stays shared.
 */
package ads.config.model;

import android.os.SystemClock;

import java.util.Map;

import app.network3.ApiClient;
import app.report.payload.ActionReport;

/**
 * Fluent builder of one ad action report (an {@link ActionReport}). An ad loader keeps one per ad,
 * fills platform, code id and eCPM as the SDK tells them, and clones it for each event it reports.
 */
public class AdReportFactory implements Cloneable {

    private int type;
    /**
     * Uptime in milliseconds at create; clones keep it, so every event copied from one base
     * measures time from the same start.
     */
    private long beginTime;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String requestId;
    private String source;
    private String platform;
    private String codeId;
    private String extValue;
    private String ecpm;
    private int loadSecond;
    /**
     * Stored by reference, so all clones point at the same map and changing its entries after
     * cloning changes every copy's report.
     */
    private Map<String, Object> collectInfo;

    public static AdReportFactory create() {
        AdReportFactory factory = new AdReportFactory();
        // uptimeMillis counts from boot, pauses in deep sleep and ignores wall-clock changes.
        factory.beginTime = SystemClock.uptimeMillis();
        return factory;
    }

    /** A report for an ad of the given type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 7 interaction full). */
    public static AdReportFactory create(AdRequest request, int type, AdInfo info) {
        AdReportFactory factory = create();
        factory.type = type;
        // A null request or info leaves its fields null; type is set either way.
        if (request != null) {
            factory.actionId = request.getActionId();
            factory.taskId = request.getTaskId();
            factory.code = request.getAdCode();
        }
        if (info != null) {
            factory.platform = info.getChannel();
            factory.codeId = info.getAdId();
            factory.source = info.getSource();
        }
        return factory;
    }

    @Override
    public AdReportFactory clone() {
        try {
            // Strings are immutable, so setting a field on the copy never changes the original.
            return (AdReportFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached in practice because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Each setter overwrites its field and returns this, e.g.
     * base.clone().methodName("show").returnValue("1").report().
     */
    public AdReportFactory actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReportFactory taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdReportFactory className(String className) {
        this.className = className;
        return this;
    }

    public AdReportFactory methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReportFactory paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReportFactory returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReportFactory code(String code) {
        this.code = code;
        return this;
    }

    public AdReportFactory requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportFactory source(String source) {
        this.source = source;
        return this;
    }

    public AdReportFactory platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReportFactory codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReportFactory extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdReportFactory ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    /**
     * Left unset, loadSecond stays 0 and is reported as 0.
     */
    public AdReportFactory loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public AdReportFactory collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    /** Sends the report to the server. */
    public void report() {
        // A new ActionReport on each call, filled from the fields as they are now, so one factory
        // can report several times.
        ActionReport report = new ActionReport();
        report.setActionId(actionId);
        report.setTaskId(taskId);
        report.setClassName(className);
        report.setMethodName(methodName);
        report.setParamValue(paramValue);
        report.setReturnValue(returnValue);
        report.setCode(code);
        report.setRequestId(requestId);
        report.setSource(source);
        report.setPlatform(platform);
        report.setCodeId(codeId);
        report.setExtValue(extValue);
        report.setEcpm(ecpm);
        report.setLoadSecond(loadSecond);
        report.setCollectInfo(collectInfo);
        // report gives back nothing about the upload's outcome.
        ApiClient.getInstance().uploadRecord(report, null, null);
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getType() {
        return type;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }
}
