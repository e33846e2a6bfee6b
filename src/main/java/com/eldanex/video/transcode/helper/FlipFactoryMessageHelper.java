/*
 * Builds the request messages for a remote transcoding service, each one a FactoryMessage carrying
 * the host list, the port, one of the HTTP method names below and a body. The status, results and
 * user-details requests carry a single name=value body taken from stored fields. The submit
 * request instead serialises a fresh mdml Message, whose envelope names the account and factory
 * and whose parcel holds one movie content entry per source file. Job settings live in mutable
 * fields set through setters and read at build time, so the validated user and the source list
 * must be set before a submit is built.
 */
package com.eldanex.video.transcode.helper;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.exception.BaseTeamsException;

import java.util.List;

import net.telestream.mdml.Account;
import net.telestream.mdml.Content;
import net.telestream.mdml.Element;
import net.telestream.mdml.Envelope;
import net.telestream.mdml.Factory;
import net.telestream.mdml.File;
import net.telestream.mdml.FileParser;
import net.telestream.mdml.Label;
import net.telestream.mdml.MdmlException;
import net.telestream.mdml.Message;
import net.telestream.mdml.Parcel;
import net.telestream.mdml.Status;
import net.telestream.mdml.To;
import net.telestream.mdml.User;
import net.telestream.mdml.Uuid;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the helper class to generate message to communicate with FlipFactory
 * 
 */
public class FlipFactoryMessageHelper {

	public static final Log log = LogFactory
			.getLog(FlipFactoryMessageHelper.class);

	/**
	 * Method names handed to FactoryMessage to select the remote operation; each builder below
	 * picks one of them.
	 */
	public static String SUBMIT_TRANSCODE_HTTP_METHOD = "submitMessage";

	public static String GET_USER_DETAILS_HTTP_METHOD = "getUser";

	public static String GET_MESSAGE_STATUS_HTTP_METHOD = "getMessageStatus";

	public static String GET_MESSAGE_DETAILS_HTTP_METHOD = "getMessage";
	
	public static String GET_ACCOUNTS_HTTP_METHOD="getAccounts";
	
	public static String PUT_ACCOUNTS_HTTP_METHOD ="putAccount";

	public static String PLAYBACK_LABEL_NAME = "Playback";

	/**
	 * Fixed id given to every trim label that addLabelTrim creates.
	 */
	public static String PLAYBACK_LABEL_UID = "{DED3C9D7-7BF4-40cf-A3E6-473742A8757E}";

	/**
	 * Names and attribute values that addLabelTrim writes into the label's editor element and its
	 * start and end children.
	 */
	public static String EDITOR_ELEMENT_NAME = "editor";

	public static String EDITOR_ELEMENT_ATTR_TYPE = "type";

	public static String EDITOR_ELEMENT_ATTR_TYPE_VAL_DIALOG = "dialog";

	public static String EDITOR_ELEMENT_ATTR_NAME = "name";

	public static String EDITOR_ELEMENT_ATTR_NAME_VAL_PLAYBACK = "Playback Editor";

	public static String EDITOR_ELEMENT_ATTR_CLASS = "class";

	public static String EDITOR_ELEMENT_ATTR_CLASS_VAL_DIALOG = "net.telestream.ui.PlaybackDialog";

	public static String EDITOR_ELEMENT_START = "start";

	public static String EDITOR_ELEMENT_END = "end";

	public static String EDITOR_ELEMENT_ATTR_TYPE_VAL_TIME = "time";

	public static String EDITOR_ELEMENT_ATTR_NAME_VAL_STARTTIME = "Start Time";

	public static String EDITOR_ELEMENT_ATTR_NAME_VAL_ENDTTIME = "End Time";

	
	/**
	 * Joins the envelope subject to the process instance id. For example, subject "clip.mov" and
	 * id "42" give "clip.mov##ProcessInstanceId=42".
	 */
	private static final String PID_DELIMITER = "##ProcessInstanceId=";

	private List<String> _hostNames;

	private int _port;

	// User name
	private String _userName;

	// FlipFactory user
	private User _validFlipFactoryUser;

	// Factory name
	private String _factoryName;

	// Transcode job id
	private String _transcodeJobId;

	/**
	 * One content entry is added per element, in list order. This list must be non-null before a
	 * submit, because its size is read directly.
	 */
	private List<String> _sourceFileList;

	// Flipfactory service status for a message
	private Status _status;

	// Target path
	private String _targetPath;

	// Submit job message
	private Message _message;

	// Message Envelope
	private Envelope _envelope;

	// Message Parcel
	private Parcel _parcel;

	// Content
	private Content _content;

	// Start time code
	private String _startTimeCode;

	// End time code
	private String _endTimeCode;

	/**
	 * When set, its base name replaces the source file's base name as the name of every content
	 * entry.
	 */
	private String _outFileName;

	private String _processInstanceId;

	/**
	 * No-Arg Constructor
	 * 
	 */
	public FlipFactoryMessageHelper() {
	}

	public FlipFactoryMessageHelper(List<String> hostNames, int port) {

		this._hostNames = hostNames;
		this._port = port;
	}

	/**
	 * This method is used to create message to submit transcode job
	 * 
	 */
	public FactoryMessage createMessageForSubmittingTranscodeJob()
			throws MdmlException, BaseTeamsException {

		// Each call replaces the message, envelope, parcel and content left over from the previous
		// call.
		_message = new Message();

		Uuid uuid = new Uuid();

		// The same generated value serves as both the message id and the uuid.
		_message.setMessageID(uuid.toString());
		_message.setUuid(uuid.toString());

		// The envelope has to be built before the parcel, because the parcel step rewrites the
		// envelope's subject. An unknown factory name also throws here, before any content is
		// built.
		createMessageEnvelope();
		createMessageParcel();

		FactoryMessage submitMessage = new FactoryMessage(_hostNames, _port,
				SUBMIT_TRANSCODE_HTTP_METHOD);
		submitMessage.setMessageXML(_message.serialize());

		return submitMessage;

	}

	/**
	 * This method is used to create message to get user details
	 * 
	 */
	public FactoryMessage createMessageForUserDetails() {

		FactoryMessage submitMessage = new FactoryMessage(_hostNames, _port,
				GET_USER_DETAILS_HTTP_METHOD);
		// The body is the plain form "username=" followed by the stored name, not XML; an unset
		// name yields "username=null".
		submitMessage.setMessageXML("username=" + this.getUserName());
		return submitMessage;

	}

	/**
	 * This method is used to get transcode job status
	 * 
	 */
	public FactoryMessage createMessageForTranscodeJobStatus() {

		FactoryMessage submitMessage = new FactoryMessage(_hostNames, _port,
				GET_MESSAGE_STATUS_HTTP_METHOD);
		// The job id must be set beforehand; it is sent as "uuid=" followed by that id.
		submitMessage.setMessageXML("uuid=" + _transcodeJobId);
		return submitMessage;

	}

	/**
	 * This method is used to get transcode job results
	 * 
	 */
	public FactoryMessage createMessageForTranscodeJobResults() {

		FactoryMessage message = new FactoryMessage(_hostNames, _port,
				GET_MESSAGE_DETAILS_HTTP_METHOD);
		// Same body as the status request; only the HTTP method differs.
		message.setMessageXML("uuid=" + _transcodeJobId);
		return message;

	}


	/**
	 * Create message envelope to submit transcode job. It includes User, Factory
	 *  
	 */
	private void createMessageEnvelope() throws BaseTeamsException {

		_envelope = _message.getEnvelope();

		To to = _envelope.getTo();
		// Adds one account for the stored user name to the envelope's recipient.
		Account account = to.addAccount();
		account.setUserName(_userName);

		// The factory is resolved by name from the validated user. A null result aborts the
		// submission with a BaseTeamsException.
		Factory factory = _validFlipFactoryUser.getFactory(_factoryName);

		if (factory == null) {
			log.error("Submission of transcode job is failed");

			throw new BaseTeamsException("message.error.video.transcode.job.failed",
					"Invalid factory name '" + _factoryName + "' is configured in Tresource");
		}
		
		account.setFactory(factory);

	}

	/**
	 * Create message parcel with one content entry per source file.
	 */
	private void createMessageParcel() {

		_parcel = _message.getParcel();
		
		// Each pass reassigns _content and resets the envelope subject, so the subject left at the
		// end reflects the last source processed.
		for (int i=0; i < _sourceFileList.size(); i++)
		{

			_content = _parcel.addContent();

			_content.setType("movie");

			// For unix, converting the file path to host
			if (!SystemProperty.isWindowsEnv()) {

				// On non-Windows systems, a source that starts with two backslashes is treated as
				// a UNC path. For example, \\host\share\clip.mov splits on single backslashes into
				// "", "", "host", "share", "clip.mov", and the last part is the file name.
				if (getSourceList().get(i).startsWith("\\\\"))	{
					String filePath[] = getSourceList().get(i)
							.split("\\\\");

					// The full UNC string is kept unchanged as the file location and tagged
					// "original".
					File file = _content.addFile(getSourceList().get(i),
							"original");

					if (filePath.length > 0 && filePath != null) {
						String sourceFileName = filePath[filePath.length - 1];

						file.setName(sourceFileName);
						
						String outputFileName = sourceFileName;

						if (getOutFileName() != null) {
							outputFileName = getOutFileName();
						}

						// Only the base name without its extension is used. For example,
						// "clip.mov" gives "clip", while an output name "out.mp4" gives "out".
						_content.setName(FilenameUtils.getBaseName(outputFileName));
						// The subject is the source file name even when an output name overrides
						// the content name.
						_envelope.setSubject(sourceFileName);
					}
					
					
				} else	{	// Local File System / Share
					
					// Other paths go through FileParser. Its absolute path becomes the file
					// location, and its name becomes both the file name and the subject.
					FileParser parser = new FileParser(getSourceList()
							.get(i));
					
					String sourceFileName = parser.getName();
					

					String outputFileName = sourceFileName;

					if (getOutFileName() != null) {
						outputFileName = getOutFileName();
					}
					
					log.debug("...createMessageParcel for " + outputFileName);
					
					_content.setName(FilenameUtils.getBaseName(outputFileName));
					

					_content.setName(FilenameUtils.getBaseName(outputFileName));
	
					File file = _content.addFile(parser.getAbsolutePath(),
							"original");
	
					file.setName(parser.getName());
	
					_envelope.setSubject(parser.getName());
					
				}					

			} else {
				
				// Local File System / Share
				
				FileParser parser = new FileParser(getSourceList().get(i));
				
				// On Windows every source takes this parser route, the same as the non-UNC case
				// above.
				String sourceFileName = parser.getName();

				String outputFileName = sourceFileName;

				if (getOutFileName() != null) {
					outputFileName = getOutFileName();
				}
				
				log.debug("...createMessageParcel for " + outputFileName);
				
				_content.setName(FilenameUtils.getBaseName(outputFileName));
				

				_content.setName(FilenameUtils.getBaseName(outputFileName));

				File file = _content.addFile(parser.getAbsolutePath(),
						"original");

				file.setName(parser.getName());

				_envelope.setSubject(parser.getName());

			}
			
			StringBuffer subject = new StringBuffer(_envelope.getSubject());
			
			// The process instance id is appended once per content entry, after the delimiter.
			subject.append(PID_DELIMITER).append(_processInstanceId);
			
			_envelope.setSubject(subject.toString());

			// The trim label is attached to the current content entry; the same start and end
			// codes apply to every source.
			addLabelTrim();

		}

	}

	/**
	 * This method is used to trim the source video file, if any
	 * 
	 */
	private void addLabelTrim() {

		// Both time codes must be non-null; with only one set, no trim label is added. The codes
		// are copied as text, with no format check.
		if (getEndTimeCode() != null && getStartTimeCode() != null) {

			Label trimLabel = _content.addLabel();

			trimLabel.setName(PLAYBACK_LABEL_NAME);
			trimLabel.setUuid(PLAYBACK_LABEL_UID);

			// Builds an editor child of type dialog that holds start and end children, whose text
			// is the two time codes.
			Element editorElement = trimLabel.createChild(EDITOR_ELEMENT_NAME);
			editorElement.setAttribute(EDITOR_ELEMENT_ATTR_TYPE,
					EDITOR_ELEMENT_ATTR_TYPE_VAL_DIALOG);
			editorElement.setAttribute(EDITOR_ELEMENT_ATTR_NAME,
					EDITOR_ELEMENT_ATTR_NAME_VAL_PLAYBACK);
			editorElement.setAttribute(EDITOR_ELEMENT_ATTR_CLASS,
					EDITOR_ELEMENT_ATTR_CLASS_VAL_DIALOG);

			// Creates child element of type <start>
			Element startElement = editorElement
					.createChild(EDITOR_ELEMENT_START);
			startElement.setAttribute(EDITOR_ELEMENT_ATTR_TYPE,
					EDITOR_ELEMENT_ATTR_TYPE_VAL_TIME);
			startElement.setAttribute(EDITOR_ELEMENT_ATTR_NAME,
					EDITOR_ELEMENT_ATTR_NAME_VAL_STARTTIME);

			startElement.setText(getStartTimeCode());

			// Creates child element of type <end>
			Element endElement = editorElement.createChild(EDITOR_ELEMENT_END);

			endElement.setAttribute(EDITOR_ELEMENT_ATTR_TYPE,
					EDITOR_ELEMENT_ATTR_TYPE_VAL_TIME);
			endElement.setAttribute(EDITOR_ELEMENT_ATTR_NAME,
					EDITOR_ELEMENT_ATTR_NAME_VAL_ENDTTIME);

			endElement.setText(getEndTimeCode());
		}
	}

	public void setHostName(List<String> hostNames) {
		this._hostNames = hostNames;
	}

	public List<String> getHostName() {
		return _hostNames;
	}

	public int getPort() {
		return _port;
	}

	public void setPort(int port) {

		this._port = port;
	}

	public String getFactoryName() {
		return _factoryName;
	}

	public void setFactoryName(String factoryName) {
		this._factoryName = factoryName;
	}

	public String getTranscodeJobId() {
		return _transcodeJobId;
	}

	public void setTranscodeJobId(String transcodeJobId) {
		this._transcodeJobId = transcodeJobId;
	}

	public String getUserName() {
		return _userName;
	}

	public void setUserName(String userName) {

		this._userName = userName;
	}

	public List<String> getSourceList() {
		return _sourceFileList;
	}

	/**
	 * Stores the given list reference; createMessageParcel reads it through getSourceList at build
	 * time.
	 */
	public void setSourceList(List<String> srcFileName) {
		this._sourceFileList = srcFileName;
	}

	public User getValidFlipFactoryUser() {
		return _validFlipFactoryUser;
	}

	/**
	 * Read by createMessageEnvelope to look up the factory by name.
	 */
	public void setValidFlipFactoryUser(User validFlipFactoryUser) {
		this._validFlipFactoryUser = validFlipFactoryUser;
	}

	public void setStatus(Status status) {
		this._status = status;
	}

	public Status getStatus() {
		return _status;
	}

	public void setTargetPath(String targetPath) {
		this._targetPath = targetPath;
	}

	public String getTargetPath() {
		return _targetPath;
	}

	public String getStartTimeCode() {
		return _startTimeCode;
	}

	public void setStartTimeCode(String startTimeCode) {
		this._startTimeCode = startTimeCode;
	}

	public String getEndTimeCode() {
		return _endTimeCode;
	}

	public void setEndTimeCode(String endTimeCode) {
		this._endTimeCode = endTimeCode;
	}

	public String getOutFileName() {
		return _outFileName;
	}

	public void setOutFileName(String outFileName) {
		this._outFileName = outFileName;
	}

	public String getProcessInstanceId() {
		return _processInstanceId;
	}

	/**
	 * Appended to every submitted subject after the delimiter; if unset, the text "null" is
	 * appended instead.
	 */
	public void setProcessInstanceId(String processInstanceId) {
		this._processInstanceId = processInstanceId;
	}

}
