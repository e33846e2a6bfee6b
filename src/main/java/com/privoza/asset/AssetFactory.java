package com.privoza.asset;

import com.eldanex.asset.imprt.ImportJobStatus;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.legacy.util.LegacyConversionUtil;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.Search;
import com.eldanex.search.services.AssetSearchServices;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.toolkit.asset.AssetProxy;
import com.eldanex.toolkit.xml.TeamsXmlWriter;
import com.privoza.common.Loader;
import com.privoza.link.LinkType;
import com.privoza.meta.MutablePropertyList;
import com.privoza.meta.PrefetchPropertyList;
import com.privoza.meta.PropertyList;
import com.privoza.meta.eng.EngMutablePropertyListImpl;
import com.privoza.query.Query;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import ttsg_teams.admin.security.TSecCtx;
import ttsg_teams.common.common.TeamsException;
import ttsg_teams.fielded.FieldedCache;
import ttsg_teams.fielded.data.Field;
import ttsg_teams.fielded.data.FieldList;
import ttsg_teams.fielded.data.LookupValue;
import ttsg_teams.fielded.engine.FieldEngine;
import ttsg_teams.uoi.engine.CategoryData;
import ttsg_teams.uoi.engine.MetaScalar;
import ttsg_teams.uoi.engine.MetaTable;
import ttsg_teams.uoi.engine.UoiData;

/**
 * A Factory for creating and retrieving Asset objects. <p> <code>
 * <pre>
 *    TSecCtx user = <i>...get user context...</i>
 *    AssetFactory assetFactory = AssetFactory.getAssetFactory();
 *    Asset asset = assetFactory.findAsset(assetId, user);
 * </pre>
 * </code>
 */
@Deprecated
public class AssetFactory {

    /**
     * MASTER_FILE_INDEX indicates the master file in an array of filenames.
     */
    public final static int MASTER_FILE_INDEX = -1;

    /**
     * singleton instance of Asset Factory.
     */
    private static volatile AssetFactory assetFactory_ = null;

    /**
     * wrapped factory implementation instance.
     */
    private AssetFactoryImpl impl_ = null;


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Hide default constructor, use implementation passed in construction.
     *
     * @param   impl    AssetFactoryImpl : asset factory impl
     */
    AssetFactory(AssetFactoryImpl impl) {
        // Package-private, so instances come only from getAssetFactory; every public method
        // delegates to this wrapped implementation.
        impl_ = impl;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // static methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Instantiate and return Asset Factory.
     *
     * @return  assetFactory.
     */
    public static AssetFactory getAssetFactory() {
        // The implementation is resolved through Loader on first use and cached in the static
        // field. Later calls return that cached instance without loading again.
        if (assetFactory_ == null) {
            synchronized (AssetFactory.class) {
                if (assetFactory_ == null) {
                    assetFactory_ = new AssetFactory((AssetFactoryImpl) Loader.loadImplementation(AssetFactory
                            .class));
                }
            }
        }
        return assetFactory_;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // retrieval methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Retrieve and return Asset with matching asset id.
     *
     * @param   assetId             asset identifier.
     * @param   sec_ctx            user's security context.
     * @return  asset.
     *
     * @exception   TeamsException
     */
    public Asset findAsset(AssetIdentifier assetId, TSecCtx sec_ctx)
            throws TeamsException {

        // The implementation result is wrapped in the public Asset type, so callers never handle
        // AssetImpl directly.
        AssetImpl assetImpl = impl_.findAsset(assetId, sec_ctx);
        return new Asset(assetImpl);
    }


    /**
     * Finds an asset by it's ID and returns an Asset object, prefetching the given properties.
     * If no prefetch list is given, no properties are prefetched.
     * <p>
     * The following example finds an asset and prefetches the
     * Description and Tags properties.
     * <code>
     * <pre>
     * AssetFactory assetFactory = AssetFactory.getAssetFactory();
     *
     * PrefetchPropertyList prefetchList = (PrefetchPropertyList)Loader.loadInstance(PrefetchPropertyList.class);
     * prefetchList.addPrefetchModelPropertyName("Description");
     * prefetchList.addPrefetchModelPropertyName("Tags");
     *
     * Asset asset = assetFactory.findAsset(id, ctx, prefetchList);
     * </pre>
     * </code>
     *
     * @param assetId               asset identifier.
     * @param sec_ctx               user's security context.
     * @param prefetchList          list of properties to pre-fetch.
     * @return                      asset.
     *
     * @throws TeamsException
     */
    public Asset findAsset(AssetIdentifier assetId, TSecCtx sec_ctx,
            PrefetchPropertyList prefetchList) throws TeamsException {

        AssetImpl assetImpl = null;

        // A null prefetch list takes the plain lookup, so no properties are prefetched. Otherwise
        // the list's implementation object is passed through.
        if (prefetchList == null) {
            assetImpl = impl_.findAsset(assetId, sec_ctx);
        } else {
            assetImpl = impl_.findAsset(assetId, sec_ctx, prefetchList.getImpl());
        }
        return new Asset(assetImpl);
    }


    /**
     * Retrieves the assets found in a Query result set.
     *
     * @param   query                       Query to search for assets
     * @param   sec_ctx                     security ctx
     *
     * @return  The AssetCollection found in the Query parameter's result set.
     *
     * @exception   TeamsException          if query or sec_ctx is null, or the retrieval fails.
     */
    public AssetCollection retrieveAssets(Query query, TSecCtx sec_ctx)
            throws TeamsException {

        // Both arguments are checked before delegating, so a missing query or context surfaces as
        // TeamsException rather than failing inside the implementation.
        if (query == null) {
            throw new TeamsException("Invalid argument: query is null.");
        }

        if (sec_ctx == null) {
            throw new TeamsException("Invalid argument: user security context is null.");
        }

        return new AssetCollection(impl_.retrieveAssets(query.getImpl(), sec_ctx));
    }


    /**
     * for a given asset search, what are the expected hit count to return  - i.e. the total count that we can
     * expect will be returned to the end user if they run the full search logic from the UI ( given they have permissions to all assets)
     *
     * @param search                the search used to retrieve assets
     * @param sec_ctx               user's context
     *
     * @return                      Integer count - total count expected from full search execution as the given search specification
     *
     * @throws TeamsException
     */
    public Integer retrieveAssetSearchExpectedHitCount(Search search, TSecCtx sec_ctx)
            throws TeamsException {
        try {
            // The legacy TSecCtx is wrapped in a SecuritySession for the newer service. Its
            // BaseTeamsException is rewrapped so callers only handle TeamsException.
            return AssetSearchServices.getInstance().retrieveAssetSearchExpectedHitCount(search, new SecuritySession(sec_ctx));
        } catch (BaseTeamsException e) {
            throw new TeamsException(e);
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // createAsset methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Create asset(s) from the asset creation proxy xml file.<br>
     * It will return an AssetCollection object.
     *
     * @param xmlFile xml file including asset creation proxy data.
     * @param sec_ctx user's security context
     * @return AssetCollection : asset collection object.
     * @exception TeamsException
     */
    public AssetCollection createAssets(String xmlFile, TSecCtx sec_ctx)
            throws TeamsException {

        // The XML file is passed through unchanged, and the resulting collection is wrapped in the
        // public type.
        AssetCollectionImpl impl = impl_.createAssets(xmlFile, sec_ctx);
        return new AssetCollection(impl);
    }


    /**
     * Create asset(s) from the asset creation proxy xml file. It will return an AssetCollection object.
     *
     * @param   xmlFile                         xml file including asset creation proxy data.
     * @param   sec_ctx                        user's security context
     *
     * @return  assetCollection.
     *
     * @exception   TeamsException
     */
    public AssetCollection createAssetsRemote(String xmlFile, TSecCtx sec_ctx)
            throws TeamsException {

        AssetCollectionImpl impl = impl_.createAssetsRemote(xmlFile, sec_ctx);
        return new AssetCollection(impl);
    }


    /**
     * Creates an asset given a specific master file and associate files as well as the
     * model name. No security policies are passed.
     *
     * @param   masterFile          master Filename.
     * @param   associatedFiles     associated file names.
     * @param   modelName           model Name.
     * @param   previewIndex        preview file index.
     * @param   mimeType            MIME-Type (optional).
     * @param   sec_ctx             (required).
     * @return  newly saved asset.
     * @exception TeamsException
     */
    public Asset createAsset(String masterFile, String[] associatedFiles,
            String modelName, int previewIndex, String mimeType, TSecCtx sec_ctx)
            throws TeamsException {

        // Delegates with null security policy ids. Any policy handling is left to the
        // implementation.
        return createAsset(masterFile, associatedFiles, modelName, previewIndex,
                mimeType, null, sec_ctx);
    }


    /**
     * Creates an asset given a specific master file and associate files as well as the
     * model name and security policies.
     *
     * @param   masterFile          master Filename.
     * @param   associatedFiles     associated file names.
     * @param   modelName           model Name.
     * @param   previewIndex        preview file index.
     * @param   mimeType            MIME-Type (optional).
     * @param   securityPolicyIds   array of security policy ids
     * @param   sec_ctx             (required).
     * @return  newly saved asset.
     *
     * @exception   TeamsException
     */
    public Asset createAsset(String masterFile, String[] associatedFiles,
            String modelName, int previewIndex, String mimeType,
            TeamsNumberIdentifier[] securityPolicyIds, TSecCtx sec_ctx)
            throws TeamsException {

        AssetImpl impl = impl_.createAsset(masterFile, associatedFiles,
                modelName, previewIndex, mimeType, securityPolicyIds, sec_ctx);
        return new Asset(impl);
    }


    /**
     * Creates an asset given a specific master file and associate files as well as the
     * model name. No security policies are passed.
     *
     * @param   masterFile      master File.
     * @param   associatedFiles associated file names.
     * @param   modelName       model Name.
     * @param   previewIndex    preview file index.
     * @param   mimeType        MIME-Type (optional).
     * @param   sec_ctx        (required).
     * @return Asset : asset object.
     * @exception TeamsException
     */
    public Asset createAssetRemote(String masterFile, String[] associatedFiles,
            String modelName, int previewIndex, String mimeType, TSecCtx sec_ctx)
            throws TeamsException {

        // Delegates with null security policy ids, matching the local createAsset overload.
        return createAssetRemote(masterFile, associatedFiles, modelName,
                previewIndex, mimeType, null, sec_ctx);
    }


    /**
     * Creates an asset given a specific master file and associate files as well as the
     * model name and security policies.
     *
     * @param   masterFile      master File.
     * @param   associatedFiles associated file names.
     * @param   modelName       model Name.
     * @param   previewIndex    preview file index.
     * @param   mimeType        MIME-Type (optional).
     * @param   securityPolicyIds   array of security policy ids
     * @param   sec_ctx        (required).
     *
     * @return newly saved asset.
     *
     * @exception   TeamsException
     */
    public Asset createAssetRemote(String masterFile, String[] associatedFiles,
            String modelName, int previewIndex, String mimeType,
            TeamsNumberIdentifier[] securityPolicyIds, TSecCtx sec_ctx)
            throws TeamsException {

        AssetImpl impl = impl_.createAssetRemote(masterFile, associatedFiles,
                modelName, previewIndex, mimeType, securityPolicyIds, sec_ctx);
        return new Asset(impl);
    }


    /**
     * Attach Content to existing versionable or regular assets. <code> <pre>
     *
     * AssetFactory assetFactory = AssetFactory.getAssetFactory();
     * AssetCollection assets = assetFactory.attachContentToAssetsRemote("AssetAttachVersion.xml", sec_ctx);
     *
     * <pre>
     * </code>
     *
     *
     * @param xmlFile : attachment file.
     * @param sec_ctx : TSecCtx
     * @return the collection of assets.
     * @exception TeamsException
     */
    public AssetCollection attachContentToAssetsRemote(String xmlFile,
            TSecCtx sec_ctx)
            throws TeamsException {

        AssetCollectionImpl impl = impl_.attachContentToAssetsRemote(xmlFile,
                sec_ctx);
        return new AssetCollection(impl);
    }


    /**
     * Attach Content to existing versionable or regular assets. <code> <pre>
     *
     * AssetFactory assetFactory = AssetFactory.getAssetFactory();
     * AssetCollection assets = assetFactory.attachContentToAssets("AssetAttachVersion.xml", sec_ctx);
     *
     * <pre>
     * </code>
     *
     *
     * @param   xmlFile             attachment file.
     * @param   sec_ctx             TSecCtx
     *
     * @return the collection of assets.
     *
     * @exception   TeamsException
     */
    public AssetCollection attachContentToAssets(String xmlFile, TSecCtx sec_ctx)
            throws TeamsException {

        AssetCollectionImpl impl = impl_.attachContentToAssets(xmlFile, sec_ctx);
        return new AssetCollection(impl);
    }


    /**
     * Retrieve: an AssetCollection of specific assets given an identifier array.
     *
     * @param assetArray : assetArray contains an identifier array.
     * @param pprop : properties to pre-fetch
     * @param sec_ctx : TSecCtx
     * @return AssetCollection : It returns an AssetCollection.
     * @exception TeamsException
     */
    public AssetCollection retrieveAssetsByAssetIds(
            AssetIdentifier[] assetArray, PrefetchPropertyList pprop,
            TSecCtx sec_ctx)
            throws TeamsException {

        return new AssetCollection(
                impl_.retrieveAssetsByAssetIds(assetArray, pprop, sec_ctx));
    }


    /**
     * Release locks on an array of asset identifiers.
     *
     * @param   assetIdArray        asset identifier array.
     * @param   sec_ctx             TSecCtx
     *
     * @exception   TeamsException  if the array is null or empty.
     */
    public void releaseLocks(AssetIdentifier[] assetIdArray, TSecCtx sec_ctx)
            throws TeamsException {

        // A null or zero-length array is rejected with code 5 and the message key before the
        // implementation is called.
        if (assetIdArray == null || assetIdArray.length == 0) {
            throw new TeamsException(5,
                    "ComponentMsg131082", "Asset array is empty.");
        }

        impl_.releaseLocks(assetIdArray, sec_ctx);
    }


    /**
     * Release locks on an array of assets.
     *
     * @param   assetArray          asset array.
     * @param   sec_ctx             TSecCtx
     *
     * @exception   TeamsException  if the array is null or empty.
     */
    public void releaseLocks(Asset[] assetArray, TSecCtx sec_ctx)
            throws TeamsException {

        // Same rejection as the identifier overload, applied before any element is read.
        if (assetArray == null || assetArray.length == 0) {
            throw new TeamsException(5,
                    "ComponentMsg131082", "Asset array is empty.");
        }

        // Identifiers keep the input order. A null element fails with NullPointerException at
        // getId.
        AssetIdentifier[] assetIdentifiers = new AssetIdentifier[assetArray.length];

        for (int i = 0; i < assetArray.length; i++) {
            Asset asset = assetArray[i];
            assetIdentifiers[i] = asset.getId();
        }

        impl_.releaseLocks(assetIdentifiers, sec_ctx);
    }


    /**
     * Duplicate an asset and metadata model properties.
     *
     * @param   name                    The name of the duplicate asset
     * @param   asset                   The asset to duplicate.
     * @param   categoryData            a new set of modelProperties associated with the duplicate asset.
     * @param   sec_ctx                 TSecCtx for this operation.
     *
     * @return  the new asset duplicate.
     *
     * @exception   TeamsException
     */
    @SuppressWarnings("null")
    public Asset duplicateAssetAndMetadata(String name, Asset asset,
            CategoryData[] categoryData, TSecCtx sec_ctx) throws TeamsException {

        // These are the group and field names under which the duplicate's name, content type and
        // model id are written into the proxy below.
        final String UOIS = "UOIS";
        final String CONTENT_TYPE = "CONTENT_TYPE";
        final String NAME = "NAME";
        final String MODEL_ID = "MODEL_ID";

        if (asset == null)
            throw new TeamsException(5, "ComponentMsg131082",
                    "Asset to duplicate is null.");

        // The legacy asset id is converted to the newer identifier type required by AssetServices.
        com.eldanex.asset.AssetIdentifier assetIdToDuplicate = LegacyConversionUtil.toAssetId(asset.getId());

        AssetDataLoadRequest req = new AssetDataLoadRequest();
        // don't need to load any metadata
        req.setLoadMetadata(false);
        // Security policies are loaded because they are copied to the duplicate further down. This
        // request is reused for the retrieval of the new asset.
        req.setLoadSecurityPolicies(true);
        com.eldanex.asset.Asset assetDuplicated = null;
        try {
            assetDuplicated = AssetServices.getInstance().retrieveAsset(assetIdToDuplicate, req, new SecuritySession(sec_ctx));          
        } catch (BaseTeamsException e){
           throw new TeamsException (e);
        }

        // The original's metadata comes from the legacy API. After any overlay, it becomes the
        // duplicate's metadata when saved while locked.
        PropertyList props = asset.retrieveModelProperties();

        MutablePropertyList mutableProps = MutablePropertyList.createMutablePropertyList(props, sec_ctx);

        // The caller's category data is applied over the copied properties. A failure there stops
        // the duplication before anything is created.
        updateDuplicatedProperties(mutableProps, categoryData);

        AssetProxy proxy = new AssetProxy();
        assetDuplicated.getMetadataModelId().asString();
        // The legacy model id is later parsed with Integer.parseInt. A non-numeric value raises
        // NumberFormatException.
        String modelId = "";
            try {
                modelId = LegacyConversionUtil.getLegacyModelIdForModel(assetDuplicated.getMetadataModelId(), 
                        new SecuritySession(sec_ctx));
            } catch (BaseTeamsException e) {
                throw new TeamsException(e);
            }

        // Every duplicate is created with this content type, which is written into the proxy with
        // the name and model id.
        String contentType = "SHORTCUT";
        //Each category data is taken out and the fields are mapped to IDs as required for the API.
        //Some categories have a list of choice for each field and the proper name is substituted with the lookup code
        if (mutableProps != null) {
            // This cast requires the property list implementation to be
            // EngMutablePropertyListImpl; any other type throws ClassCastException.
            EngMutablePropertyListImpl mutablePopImpl = (EngMutablePropertyListImpl) mutableProps.getImpl();
            CategoryData[] categoryDataArray = null;
            if (mutablePopImpl != null)
                categoryDataArray = mutablePopImpl.getCategoryData(null);

            FieldList fields = null;
            Hashtable lookups = null;
            // Field definitions and lookup tables are fetched once per call for the model and
            // shared by every category below.
            if (categoryDataArray != null && modelId != null) {
                FieldEngine fieldEngine = new FieldEngine(sec_ctx);
                FieldedCache fieldedCache = new FieldedCache();
                fields = fieldedCache.getEditableFields(fieldEngine, Integer.parseInt(modelId));
                lookups = fieldedCache.getLookupValues(fieldEngine, Integer.parseInt(modelId));
                for (CategoryData c : categoryDataArray) {
                    UoiData[] uoiDataArray = c.getUoiData();
                    if (uoiDataArray != null) {
                        for (UoiData uData : uoiDataArray) {
                            MetaScalar scalarData = uData.getScalarData();
                            if (scalarData != null && fields != null) {
                                // The prompt id keys both the editable field list and the lookup
                                // table.
                                int promptId = scalarData.getPromptId();
                                Field field = fields.getField(promptId);
                                String value = scalarData.getValue();
                                if (field != null) {
                                    String editType = field.getEditType();
                                    if (value != null && editType != null) {
                                        // For choice-list edit types the stored value must be the
                                        // lookup code, not the display name. For example, name
                                        // "Red" with code "R" is stored as "R".
                                        if(editType.equals("COMBO") ||
                                                editType.equals("COMBO_NOTNULL") ||
                                                editType.equals("TYPE_AHEAD_ADD") ||
                                                editType.equals("TYPE_AHEAD")){
                                            LookupValue[] lv = (LookupValue[]) lookups.get(Integer.valueOf(promptId));
                                            // The first lookup whose name matches wins. If no name
                                            // matches, the scalar keeps its original value.
                                            for(int m=0; m< lv.length; m++){
                                                if(lv[m].getName() !=null && lv[m].getName().equals(value)){
                                                    value = lv[m].getCode();
                                                    break;
                                                }
                                            }
                                            // The value is written back even when unchanged, so
                                            // the category data carries the converted codes.
                                            scalarData.setValue(value);
                                        }
                                    }
                                }
                            }
                            MetaTable tableData = uData.getTableData();
                            // In the case of a table type prompt, we have to retrieve data by row.
                            if (tableData != null && fields != null) {
                                // Each prompt id lines up with a column index. The width of row 0
                                // is used for every row, so promptIds must be at least that long.
                                int[] promptIds = tableData.getPromptIds();
                                String[][] values = tableData.getValues();
                                if (values != null && promptIds != null && values.length > 0) {
                                    String[][] tableValues = new String[values.length][];
                                    for (int k = 0; k < values.length; k++) {
                                        String[] rowValues = new String[values[0].length];
                                        for (int l = 0; l < values[0].length; l++) {
                                            Field field = fields.getField(promptIds[l]);
                                            if (field != null) {
                                                if(field.getEditType().equals("COMBO") ||
                                                   field.getEditType().equals("COMBO_NOTNULL") ||
                                                   field.getEditType().equals("TYPE_AHEAD_ADD") ||
                                                   field.getEditType().equals("TYPE_AHEAD")){
                                                    // The int prompt id is autoboxed to Integer,
                                                    // matching the key type used for scalar lookups
                                                    // above.
                                                    LookupValue[] lv = (LookupValue[] ) lookups.get(promptIds[l]);
                                                    // For table cells, an unmatched name leaves the cell
                                                    // null, unlike the scalar case, which keeps the
                                                    // original text.
                                                    String value = null;
                                                    for(int m=0; m< lv.length; m++){
                                                        if(lv[m].getName() !=null && lv[m].getName().equals(values[k][l])){
                                                            value = lv[m].getCode();
                                                            break;
                                                        }
                                                    }
                                                    rowValues[l] = value;
                                                }else{
                                                    // Cells of non-choice fields and of unknown prompts
                                                    // are copied unchanged.
                                                    rowValues[l] = values[k][l];
                                                }
                                            } else {
                                                rowValues[l] = values[k][l];
                                            }
                                        }
                                        tableValues[k] = rowValues;
                                    }
                                    // The converted rows replace the whole table in one call.
                                    tableData.setValues(tableValues);
                                }
                            }

                        }
                    }
                }
                // The converted category data is pushed back into the property list, so the later
                // save stores codes rather than names.
                mutablePopImpl.setupPropertyList(categoryDataArray);
            }
        }

            
        proxy.addPropertyValue(UOIS, NAME, name);
        proxy.addPropertyValue(UOIS, CONTENT_TYPE, contentType);
        proxy.addPropertyValue(UOIS, MODEL_ID, modelId);

        // Policy ids are copied as strings from the original. With no policies the array stays
        // null and is passed on as null.
        SecurityPolicy[] secPols = assetDuplicated.getSecurityPolicies();
        String[] duplicatedAssetSecPolicyIds = null;
        if (secPols != null) {
            duplicatedAssetSecPolicyIds = new String[secPols.length];
            for (int i=0; i<secPols.length; i++) {
                duplicatedAssetSecPolicyIds[i] = secPols[i].getId().asString();
            }
        }

        proxy.addSecurityPolicies(duplicatedAssetSecPolicyIds);

        String xmlFilePath = null;
        String importJobId = null;
        String xmlFile = null;
        try {
            importJobId = String.valueOf(AssetImportServices.getInstance().createImportJob(
                    new SecuritySession(sec_ctx))); 
        } catch (BaseTeamsException e1) {
            throw new TeamsException (e1);
        }

        // The directory and the job-based file name both pass path-traversal checks before the
        // absolute XML path is built. A failed check becomes TeamsException.
        try {
            String importDir = FilenameConflictUtils.verifyFilePathForDataTraversal(xmlFilePath);
            String xmlFileName = FilenameConflictUtils.validateFilenameForPathTraversal(importJobId + ".xml");
            File converterDataFile = new File(importDir, xmlFileName);
            xmlFile = converterDataFile.getAbsolutePath();
        } catch (BaseTeamsException e1) {
            throw new TeamsException (e1);
        }
       
        // A single proxy is written. An IOException reaches the caller as a TeamsException that
        // carries it as the cause.
        TeamsXmlWriter t = new TeamsXmlWriter();
        AssetProxy[] proxies = {proxy};
        try {
            t.writeXmlFile(xmlFile, proxies, false);
        } catch (IOException e) {
            throw new TeamsException(new BaseTeamsException("message.error.asset.duplicate", e.getMessage(), e));
        }

        // The XML holds exactly one proxy, so the first asset in the result is the duplicate.
        AssetCollection col = createAssets(xmlFile, sec_ctx);
        List list = col.getAssetsAsList(null);
        Asset newAsset = (Asset) list.get(0);

        // The new asset is locked before its metadata is saved. If locking fails it is deleted and
        // then purged, since purge acts on a deleted asset.
        try {
            newAsset.lock();
        }
        catch (TeamsException e) {
            newAsset.delete();
            newAsset.purge();
            throw new TeamsException(e.getBaseTeamsException());
        }

        // The new asset is reloaded with the same request as the original, metadata off and
        // security policies on.
        com.eldanex.asset.AssetIdentifier assetId = LegacyConversionUtil.toAssetId(newAsset.getId());
        com.eldanex.asset.Asset assetMapped = null;
        SecuritySession session = new SecuritySession(sec_ctx);
        try {
            assetMapped = AssetServices.getInstance().retrieveAsset(assetId, req, session);
        } catch (BaseTeamsException e) {
            throw new TeamsException(e);
        }
        try {
            // Metadata is saved while the lock is held.
            newAsset.saveModelProperties(mutableProps);

            //copy import template user groups from original asset to new duplicated asset
            List<String> userGroups = AssetImportServices.getInstance().retrieveAssignedUserGroupsFromImportTemplate(
                    new TeamsIdentifier(assetIdToDuplicate.asString()), session);
            if (userGroups != null && userGroups.size() > 0) {
                AssetImportServices.getInstance().addUserGroupToImportTemplate(assetId,
                        userGroups.toArray(new String[userGroups.size()]), session);

            }

            // The lock is released only after the metadata and user groups are in place.
            newAsset.unlock();
        } catch (BaseTeamsException e){
            newAsset.unlock();
            newAsset.delete();
            newAsset.purge();
            throw new TeamsException (e);
        } catch (TeamsException e) {
            // Cleanup order is unlock, then delete, then purge, so no partial duplicate remains
            // before the error is rethrown.
            newAsset.unlock();
            newAsset.delete();
            newAsset.purge();
            throw new TeamsException(e.getBaseTeamsException());
        }

        return newAsset;
    }


    /**
     * Applies the given category data to the property list; failures are thrown to the caller.
     *
     * @param props
     * @param categoryDataArray
     */
    private void updateDuplicatedProperties(MutablePropertyList props, CategoryData [] categoryDataArray)
        throws TeamsException {

        // Null or empty category data leaves the list untouched. A TeamsException from setup is
        // rethrown, so the caller sees it.
        if (categoryDataArray != null && categoryDataArray.length > 0) {
            EngMutablePropertyListImpl mutablePopImpl = (EngMutablePropertyListImpl) props.getImpl();
            try {
                mutablePopImpl.setupPropertyList(categoryDataArray);
            }
            catch (TeamsException e) {
                throw e;
            }
        }
    }


    /**
     * The implementation already returns the public AssetCollection, so no wrapping is done here,
     * unlike the other retrieval methods.
     */
    public AssetCollection retrieveAssetsLinkedFromSourceAssetsForLinkTypes(Asset [] sourceAssets,
        LinkType [] linkTypes, PrefetchPropertyList prefetch, TSecCtx sec_ctx)
        throws TeamsException {

        return impl_.retrieveAssetsLinkedFromSourceAssetsForLinkTypes(sourceAssets, linkTypes, prefetch, sec_ctx);
    }


    /**
     * Delegates without link-type filtering. The returned collection is passed through unwrapped.
     */
    public AssetCollection retrieveAllAssetsLinkedFromSourceAssets(Asset [] sourceAssets,
        PrefetchPropertyList prefetch, TSecCtx sec_ctx) throws TeamsException {

        return impl_.retrieveAllAssetsLinkedFromSourceAssets(sourceAssets, prefetch, sec_ctx);
    }


    /**
     * Same delegation as the source-side variant, but starting from destination assets.
     */
    public AssetCollection retrieveAssetsLinkedToDestinationAssetsForLinkTypes(
        Asset [] destinationAssets, LinkType [] linkTypes, PrefetchPropertyList prefetch,
        TSecCtx sec_ctx) throws TeamsException {

        return impl_.retrieveAssetsLinkedToDestinationAssetsForLinkTypes(destinationAssets, linkTypes,
                prefetch, sec_ctx);
    }


    /**
     * Delegates without link-type filtering for destination assets.
     */
    public AssetCollection retrieveAllAssetsLinkedToDestinationAssets(Asset [] destinationAssets,
        PrefetchPropertyList prefetch, TSecCtx sec_ctx) throws TeamsException {

        return impl_.retrieveAllAssetsLinkedToDestinationAssets(destinationAssets, prefetch, sec_ctx);
    }


    /**
     *
     * @param importJobId
     * @param sec_ctx
     * @return ImportJobStatus
     * @exception TeamsException
     */
    public ImportJobStatus retrieveImportJobStatus(int importJobId, TSecCtx sec_ctx)
        throws TeamsException {

        // The job id is a plain int passed straight through, with no argument check here.
        return impl_.retrieveImportJobStatus(importJobId, sec_ctx);
    }

}
