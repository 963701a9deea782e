/*
 * Runs one multipart upload request from start to finish. It checks the content type, looks up
 * settings by hostname and parses the body with a key from the subclass. It then collects form
 * fields and a language bundle, checks the license, and passes a model built by the subclass
 * through the subclass's validate and process steps before mapping the outcome with mapToResponse.
 * Subclasses supply the five abstract steps, and this class fixes their order. Each instance is
 * bound to one request, and the key parsed with is kept in a field until processing.
 */
package com.gardania.portal.control.transfers;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.logic.upload.SecureServletDiskFileUpload;
import com.gardania.portal.logic.upload.validation.UploadLicenseValidator;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.UploadModel;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.crypto.SecretKey;

import org.apache.commons.fileupload2.core.FileUploadException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the validation, parsing, saving of file transfers and related items.
 */
public abstract class TransferRequestOrchestrator<S extends UploadModel, T, U> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransferRequestOrchestrator.class);

    private final HttpServletRequest request;

    /**
     * Set by parseAndFilterRequest and then passed to process. It stays null if orchestrate fails
     * before parsing starts.
     */
    private SecretKey secretKey;

    public TransferRequestOrchestrator(HttpServletRequest request){
        this.request = request;
    }

    /**
     * Orchestrates the various sub services needed for a file transfer and data staging.
     *
     * @return the mapped response for the caller
     */
    @SuppressWarnings("unchecked")
    public U orchestrate(){

        // Assigned only on the success path. Every error branch returns directly, so the cast at
        // the end only ever sees a success response.
        Object response;
        var requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("Upload request received. {}", requestInfo.toString());

        // Starts as an empty list so the finally block can loop safely when the failure happens
        // before parsing, for example on a non-multipart request.
        List<SecureDiskFileItem> fileItems = new ArrayList<>();
        try {
            validateRequestType();

            var settings = SettingsFactory.getInstance(requestInfo.getHostname());

            fileItems = parseAndFilterRequest(settings);

            // Form values come from the parsed items, so they are available only after
            // parseAndFilterRequest has run with the secret key.
            var formFieldData = TransferFormFieldCollector.collectAndSanitize(fileItems);
            // The bundle's language is taken from the submitted LANGUAGE field, which is why it
            // can only be built after parsing.
            var languageBundle = LanguageBundleFactory.getBundle(formFieldData.getValue(FormField.LANGUAGE), request, settings);
            try {
                // throws exception if license check fails
                new UploadLicenseValidator(settings)
                    .validateLicense()
                    .resolve();

                S uploadModel = constructUploadModel(request, settings, formFieldData);
                // Only items that are not form fields become the upload's files. Plain fields
                // reach the model only through formFieldData.
                uploadModel.getUserInput().setFiles(
                    fileItems.stream().filter( (fileItem) -> !fileItem.isFormField()).collect(Collectors.toList())
                );

                uploadModel.setRequestInfo(requestInfo);
                uploadModel.setLanguageBundle(languageBundle);
                LOGGER.debug("Upload model constructed: {}", uploadModel.toString());

                // throws exception if model validation fails
                validate(settings, uploadModel).resolve();

                // process gets the same key that parseAndFilterRequest used to build the upload
                // parser.
                T resultValue = process(settings, uploadModel, secretKey).resolve();

                LOGGER.info("Upload successful. {}", requestInfo.toString());
                response = mapToResponse(UploadResult.success(resultValue), languageBundle);

            } catch (ValidationException ve){
                LOGGER.error("Upload request invalid. Message: {}. {}", ve.getMessage(), requestInfo.toString());
                // The bundle built from the form's language field is used for success, validation
                // and result errors, while generic failures use the bundle resolved from the
                // request alone.
                return mapToResponse(UploadResult.error(ve.getMessage(), ve.getValidationTargets()), languageBundle );
            } catch (ResultException re){
                LOGGER.error("Upload failed. {}. Message: {}.", requestInfo.toString(), re.getMessage());
                return mapToResponse((UploadResult.error(re.getMessage())), languageBundle);
            }
        } catch(Exception e){
            // Every other exception ends here, including a ValidationException from
            // validateRequestType and exceptions thrown inside the inner catch blocks, since both
            // sit outside the inner try. The real message is only logged, and the caller sees only
            // GENERAL_ERROR.
            LOGGER.error("Upload failed. {}.", requestInfo.toString(), e);
            return mapToResponse(UploadResult.error(UploadError.GENERAL_ERROR.getValue()), LanguageBundleFactory.getBundle(request));
        } finally {
            // Each parsed item is deleted on every outcome. Errors are swallowed so one failed
            // delete neither stops the remaining deletes nor changes the response already chosen.
            for(SecureDiskFileItem fileItem : fileItems){
                try {
                    fileItem.delete();
                } catch(Exception e){/* Do nothing*/}
            }
        }
        // Unchecked cast, because response is held as Object.
        return (U) response;
    }

    private void validateRequestType() throws ValidationException {
        // A request that is not multipart fails before settings are even loaded.
        if(!SecureServletDiskFileUpload.isMultipartContent(request)){
            throw new ValidationException("Invalid request type.");
        }
    }

    private List<SecureDiskFileItem> parseAndFilterRequest(Settings settings) throws FileUploadException, EncryptionException {
        // The key has to exist before the parser is built, because the parser is constructed with
        // it. Storing it in the field makes it available to process later.
        secretKey = getSecretKey(request, settings);
        var upload = new SecureServletDiskFileUpload(secretKey);

        var stopWatch = StopWatch.createStarted();
        var itemsList = upload.parseRequest(request);
        LOGGER.info("Parsing request completed in {} ms", stopWatch.getTime(TimeUnit.MILLISECONDS));

        // Keeps only items that have a field name and a size above zero. For example, a MESSAGE
        // field left blank has size 0, so it is dropped here and never reaches collectAndSanitize.
        return itemsList
            .stream()
            .filter( (fileItem) -> !StringUtils.isEmpty(fileItem.getFieldName()) && fileItem.getSize() > 0)
            .collect(Collectors.toList());
    }

    /**
     * Called once per request, before parsing. The returned key is given to both the upload parser
     * and process.
     */
    public abstract SecretKey getSecretKey(HttpServletRequest request, Settings settings) throws EncryptionException;

    public abstract S constructUploadModel(HttpServletRequest request, Settings settings, FormFieldData formFieldData);

    /**
     * Its result is resolved in orchestrate, and a validation failure is reported using the bundle
     * built from the form's language.
     */
    public abstract ValidationResult validate(Settings settings, S uploadModel) throws SettingsNotFoundException;

    public abstract Result<T> process(Settings settings, S uploadModel, SecretKey secretKey);

    /**
     * Called on success, validation, result and generic error paths, so implementations must
     * handle error results as well as success.
     */
    public abstract U mapToResponse(UploadResult<T> uploadResult, LanguageBundle languageBundle);
}
