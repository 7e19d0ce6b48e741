package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.internal.request.ChangeMusicControllerLoopModeRequest;
import com.lansabex.sdk.android.sh.internal.request.CreateCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.DelCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGroupRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttExRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeAircleanerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeHumidifierRequest;
import com.lansabex.sdk.android.sh.internal.request.EditMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditMusicControllerZoneNicknameRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneActionRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneTimerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditYouzhuanMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.EnableMusicControllerEQRequest;
import com.lansabex.sdk.android.sh.internal.request.GetBindCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuVersionRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCnwiseMusicListRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibBindDevicesRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibButtonsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibTaskInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevCcuArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLocalCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.GetMusicControllerStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetYouzhuanMusicListRequest;
import com.lansabex.sdk.android.sh.internal.request.GetYouzhuanMusicStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredBindSocketRequest;
import com.lansabex.sdk.android.sh.internal.request.LearnInfraredCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.LearnRFCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.MatchCloudCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayIndexRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayNextRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayPauseRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayPreRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlaySeekRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryAlarmLogRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevCcuArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerEQRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerZoneVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.TestCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.UploadCodelibRequest;
import com.lansabex.sdk.android.sh.model.AddCodeLibResult;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.CodeLibBaseResult;
import com.lansabex.sdk.android.sh.model.CodeLibBindResult;
import com.lansabex.sdk.android.sh.model.CodeLibTaskResult;
import com.lansabex.sdk.android.sh.model.DooyaReverseResult;
import com.lansabex.sdk.android.sh.model.GetAlarmRecordResult;
import com.lansabex.sdk.android.sh.model.GetCcuInfoResult;
import com.lansabex.sdk.android.sh.model.GetCcuVersionResult;
import com.lansabex.sdk.android.sh.model.GetCodelibButtonsResult;
import com.lansabex.sdk.android.sh.model.GetCodelibResult;
import com.lansabex.sdk.android.sh.model.GetDevAppArgsResult;
import com.lansabex.sdk.android.sh.model.GetInfraredLastSendCodeResult;
import com.lansabex.sdk.android.sh.model.GetLocalCodelibsResult;
import com.lansabex.sdk.android.sh.model.GetMusicControllerStatusResult;
import com.lansabex.sdk.android.sh.model.GetMusicListResult;
import com.lansabex.sdk.android.sh.model.GetYouZhuanMusicStatusResult;
import com.lansabex.sdk.android.sh.model.GetYouzhuanMusicListResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import io.netty.util.concurrent.Future;

/**
 * Holds, among others, the request methods for music controllers, infrared and RF codelibs,
 * scenes, IFTTT, groups and CCU data, each sending a request and attaching a completion
 * processor where local storage needs updating.
 */
public class InternalSHClient implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener,
        EditCompletedProcessors.DeviceDelCallack {

    private InternalRequestOperation internalRequestOperation;
    private InternalDB internalDB;


    /**
     * Sends the humidifier edit and, when the request completes, hands internalDB, the request and
     * this client to the completion processor. Without the listener, local storage would not
     * follow the edit.
     */
    public Future<VoidResult> editKonkeHumidifier(final EditKonkeHumidifierRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        // Netty's addListener returns the same future, so the caller gets the request's future
        // with the processor already attached. Listeners run in the order they were added, so this
        // processor runs before any listener the caller adds. If the future has already completed,
        // the processor runs at once.
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditKonkeHumidifierCompletedProcessor(internalDB, request, this));
    }


    /**
     * Same shape as editKonkeHumidifier. Only the request type and its completion processor
     * differ.
     */
    public Future<VoidResult> editKonkeAircleaner(final EditKonkeAircleanerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditKonkeAircleanerCompletedProcessor(internalDB, request, this));
    }

    /**
     * Passes this client as the DeviceDelCallack, as the other Konke and music controller edits
     * do, so the processor can call back into the client as well as write to internalDB.
     */
    public Future<VoidResult> editMusicController(final EditMusicControllerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditMusicControllerCompletedProcessor(internalDB, request, this));
    }

    /**
     * Uses its own completion processor, separate from editMusicController, even though both
     * return a VoidResult.
     */
    public Future<VoidResult> editYouzhuanMusicController(final EditYouzhuanMusicControllerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditYouzhuanMusicControllerCompletedProcessor(internalDB, request, this));
    }

    /**
     * No completion processor is attached, so a zone nickname change does not touch internalDB
     * here.
     */
    public Future<VoidResult> editMusicControllerZoneName(final EditMusicControllerZoneNicknameRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetMusicControllerStatusResult> getMusicControllerStatus(final GetMusicControllerStatusRequest request) {
        final ResponseParsers.GetMusicControllerStatusRespondParser responseParser = new ResponseParsers.GetMusicControllerStatusRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetMusicListResult> getCnwiseMusicList(final GetCnwiseMusicListRequest request) {
        final ResponseParsers.GetCnwiseMusicListRespondParser responseParser = new ResponseParsers.GetCnwiseMusicListRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * This read still attaches a processor, so the returned args also reach internalDB, not just
     * the caller.
     */
    public Future<GetDevAppArgsResult> getDevAppArgs(final GetDevAppArgsRequest request){
        final ResponseParsers.GetDevAppArgsRespondParser responseParser = new ResponseParsers.GetDevAppArgsRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.GetDeviceAppArgsCompletedProcessor(internalDB, request));
    }

    /**
     * The processor receives the request rather than the reply, because a VoidResult carries no
     * args to store.
     */
    public Future<VoidResult> setDevAppArgs(final SetDevAppArgsRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SetDeviceAppArgsCompletedProcessor(internalDB, request));
    }

    /**
     * Unlike setDevAppArgs, no processor is attached, so CCU-side args are not written to
     * internalDB by this call.
     */
    public Future<VoidResult> setDevCcuArgs(final SetDevCcuArgsRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Shares GetDevCcuArgsRequest with getInfraredLastSendCode. Only the parser decides which
     * result type comes back, so the request must ask for the data this parser expects.
     */
    public Future<DooyaReverseResult> getDooyaReverse(final GetDevCcuArgsRequest request){
        final ResponseParsers.GetDooyaReverseRespondParser responseParser = new ResponseParsers.GetDooyaReverseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Same request type as getDooyaReverse, read through a different parser.
     */
    public Future<GetInfraredLastSendCodeResult> getInfraredLastSendCode(final GetDevCcuArgsRequest request){
        final ResponseParsers.GetInfraredLastSendCodeRespondParser responseParser = new ResponseParsers.GetInfraredLastSendCodeRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }


    

    /**
     * The playback and volume calls below all follow the same pattern: a VoidResult and no
     * completion processor, so nothing is stored locally.
     */
    public Future<VoidResult> musicControllerPlayPause(final MusicControllerPlayPauseRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayPre(final MusicControllerPlayPreRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayNext(final MusicControllerPlayNextRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayIndex(final MusicControllerPlayIndexRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlaySeek(final MusicControllerPlaySeekRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerVolume(final SetMusicControllerVolumeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerZoneVolume(final SetMusicControllerZoneVolumeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> changeMusicControllerLoopMode(final ChangeMusicControllerLoopModeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> enableMusicControllerEQ(final EnableMusicControllerEQRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerEQ(final SetMusicControllerEQRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Reads with no processor, so the result is only handed to the caller.
     */
    public Future<GetYouzhuanMusicListResult> getYouzhuanMusicList(final GetYouzhuanMusicListRequest request) {
        final ResponseParsers.GetYouzhuanMusicListRespondParser responseParser = new ResponseParsers.GetYouzhuanMusicListRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetYouZhuanMusicStatusResult> getYouzhuanMusicStatus(final GetYouzhuanMusicStatusRequest request) {
        final ResponseParsers.GetYouzhuanMusicStatusRespondParser responseParser = new ResponseParsers.GetYouzhuanMusicStatusRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * The codelib queries and commands down to startLearnInfrared attach no processor. Results go
     * only to the caller.
     */
    public Future<GetCodelibResult> getInfraedBindCodelib(final GetBindCodelibRequest request){
        final ResponseParsers.GetBindCodelibRespondParser responseParser = new ResponseParsers.GetBindCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetLocalCodelibsResult> getLocalCodelibs(final GetLocalCodelibRequest request){
        final ResponseParsers.GetLocalCodelibRespondParser responseParser = new ResponseParsers.GetLocalCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetCodelibButtonsResult> getCodelibButtons(final GetCodelibButtonsRequest request){
        final ResponseParsers.GetCodelibButtonsRespondParser responseParser = new ResponseParsers.GetCodelibButtonsRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * The only method that builds its parser inline. The behaviour is the same as the other
     * VoidResult calls.
     */
    public Future<VoidResult> matchCloudCodelib(final MatchCloudCodelibRequest request){
        return internalRequestOperation.doRequest(request, new ResponseParsers.VoidRespondParser());
    }

    public Future<CodeLibBaseResult> testCodelib(final TestCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> uploadCodelib(final UploadCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> resetBindCodelib(final ResetCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Returns an AddCodeLibResult from its own parser, while test, upload, reset and delete share
     * the CodelibBaseRespondParser.
     */
    public Future<AddCodeLibResult> createCodelib(final CreateCodelibRequest request){
        final ResponseParsers.AddCodelibRespondParser responseParser = new ResponseParsers.AddCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> deleteCodelib(final DelCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBindResult> getCodelibBindDevice(final GetCodelibBindDevicesRequest request){
        final ResponseParsers.GetCodelibBindDeviceRespondParser responseParser = new ResponseParsers.GetCodelibBindDeviceRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibTaskResult> getCodelibTaskInfo(final GetCodelibTaskInfoRequest request){
        final ResponseParsers.GetCodelibTaskInfoRespondParser responseParser = new ResponseParsers.GetCodelibTaskInfoRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Starting and saving a learned code store nothing locally. Only saveInfraredRC and saveRFRC
     * below attach processors.
     */
    public Future<VoidResult> startLearnInfrared(final LearnInfraredCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveLearnInfrared(final SaveInfraredCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * The processor keeps internalDB in step with the saved remote control once the request
     * completes.
     */
    public Future<VoidResult> saveInfraredRC(final SaveInfraredRCRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SaveInfraredRCCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> startLearnRF(final LearnRFCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveLearnRF(final SaveRFCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * The RF counterpart of saveInfraredRC, with its own processor.
     */
    public Future<VoidResult> saveRFRC(final SaveRFRCRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SaveRFRCCompletedProcessor(internalDB, request));
    }

    /**
     * Binding an infrared device to a socket is recorded locally through the processor.
     */
    public Future<VoidResult> saveInfraredBindSocket(final InfraredBindSocketRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.BindInfraredSocketCompletedProcessor(internalDB, request));
    }

    /**
     * Shares EditSceneRequest with editScene. Which method is called decides the parser and
     * processor: an AddSceneResult here, a VoidResult there.
     */
    public Future<AddSceneResult> addScene(final EditSceneRequest request) {
        final ResponseParsers.AddSceneRespondParser responseParser = new ResponseParsers.AddSceneRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.AddSceneCompletedProcessor(internalDB, request));
    }

    /**
     * Edits an existing scene through the same request type addScene uses.
     */
    public Future<VoidResult> editScene(final EditSceneRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneCompletedProcessor(internalDB, request));
    }

    /**
     * Scene timer edits have their own request type and processor.
     */
    public Future<VoidResult> editSceneTimer(final EditSceneTimerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneTimerCompletedProcessor(internalDB, request));
    }

    /**
     * Scene action edits have their own request type and processor.
     */
    public Future<VoidResult> editSceneAction(final EditSceneActionRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneActionCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editIfttt(final EditIftttRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditIftttCompletedProcessor(internalDB, request));
    }

    /**
     * Shares EditIftttExRequest with editIftttEx. This one parses an AddIftttResult.
     */
    public Future<AddIftttResult> addIftttEx(final EditIftttExRequest request) {
        final ResponseParsers.AddIftttRespondParser responseParser = new ResponseParsers.AddIftttRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.AddIftttExCompletedProcessor(internalDB, request));
    }

    /**
     * Edits an existing entry through the same request type addIftttEx uses, returning only a
     * VoidResult.
     */
    public Future<VoidResult> editIftttEx(final EditIftttExRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditIftttExCompletedProcessor(internalDB, request));
    }

    /**
     * Group edits are mirrored into internalDB by the processor.
     */
    public Future<VoidResult> editGroup(final EditGroupRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditGroupCompletedProcessor(internalDB, request));
    }

    /**
     * CCU info is passed to a processor, so it is stored locally as well as returned.
     */
    public Future<GetCcuInfoResult> getCCuInfo(final GetCcuInfoRequest request) {
        final ResponseParsers.GetCcuInfoRespondParser responseParser = new ResponseParsers.GetCcuInfoRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.GetCcuInfoCompletedProcessor(internalDB, request));
    }

    /**
     * The version read has no processor, so nothing is stored locally.
     */
    public Future<GetCcuVersionResult> getCCuVersion(final GetCcuVersionRequest request) {
        final ResponseParsers.GetCcuVersionRespondParser responseParser = new ResponseParsers.GetCcuVersionRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    /**
     * Alarm log results are only returned. No processor is attached.
     */
    public Future<GetAlarmRecordResult> getAlarmLog(final QueryAlarmLogRequest request){
        final ResponseParsers.GetAlarmLogRespondParser responseParser = new ResponseParsers.GetAlarmLogRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

}
