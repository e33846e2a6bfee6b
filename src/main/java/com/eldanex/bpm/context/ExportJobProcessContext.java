package com.eldanex.bpm.context;

import com.eldanex.export.ExportJobData;
import com.eldanex.export.ExportList;
import com.eldanex.export.ExportRequest;
import com.eldanex.export.ExportResult;
import com.eldanex.export.templates.DeliveryTemplate;

/**
 * ExportJobProcessContext extends the ProcessContext to hold all export job related variables.
 */
public class ExportJobProcessContext extends AssetListProcessContext<ExportJobProcessContext>
{
  /**
   * Every field starts null and stays null until its setter runs. No field is derived from
   * another, so a step that reads one must make sure an earlier step has set it.
   */
  private ExportList exportList;
  private ExportRequest exportRequest;
  private DeliveryTemplate deliveryTemplate;
  private ExportResult exportResult;
  private ExportJobData exportJobData;

  /**
   * Identifiers and names are kept as plain strings with no format or emptiness check. An empty
   * string is stored as given and is not treated as unset.
   */
  private String exportJobId;
  private String exportTransferSchemeName;
  private String exportTransferSchemeFilePointer;
  /**
   * This is held as text rather than a boolean. This class never parses it, so its accepted values
   * are whatever the reading step expects.
   */
  private String delegateJobTransformersBeforeDelivery;

  /**
   * @return the exportList
   */
  public ExportList getExportList()
  {
    return exportList;
  }

  /**
   * @param exportList the exportList to set
   */
  public void setExportList(ExportList exportList)
  {
    // The reference is stored as passed, not copied, so later changes to the list object show
    // through the getter.
    this.exportList = exportList;
  }
  
  /**
   * Gets the export request.
   * 
   * @return the export request
   */
  public ExportRequest getExportRequest(){
      return exportRequest;
  }
  
  /**
   * Sets the export request.
   * 
   * @param exportRequest
   */
  public void setExportRequest(ExportRequest exportRequest){
      this.exportRequest = exportRequest;
  }
  
  /**
   * Gets the export result.
   * 
   * @return The export result.
   */
  public ExportResult getExportResult(){
      return exportResult;
  }
  
  /**
   * Sets the export result.
   * 
   * @param exportResult
   */
  public void setExportResult(ExportResult exportResult){
      this.exportResult = exportResult;
  }
  
  /**
   * @return the deliveryTemplate
   */
  public DeliveryTemplate getDeliveryTemplate()
  {
    return deliveryTemplate;
  }

  /**
   * @param deliveryTemplate the deliveryTemplate to set
   */
  public void setDeliveryTemplate(DeliveryTemplate deliveryTemplate)
  {
    this.deliveryTemplate = deliveryTemplate;
  }
  /**
   * Returns the export job ID that will be/has been delivered.
   * 
   * @return the exportJobId.
   */
  public String getExportJobId(){
    return exportJobId;
  }
  /**
   * Sets the export job ID that is to be delivered.
   * 
   * @param exportJobId
   */
  public void setExportJobId(String exportJobId){
    this.exportJobId = exportJobId;
  }
  /**
   * Returns the transfer scheme name to use for the delivery;
   * 
   * @return the export transfer scheme name.
   */
  public String getExportTransferSchemeName(){
    return exportTransferSchemeName;
  }
  /**
   * Sets the name of the transfer scheme to use for delivery of the export.
   * 
   * @param exportTransferSchemeName
   */
  public void setExportTransferSchemeName(String exportTransferSchemeName){
    this.exportTransferSchemeName = exportTransferSchemeName;
  }
  
  /**
   * Returns the file pointer that will used to locate the transfer scheme
   * template.  This field can contain data of the format {variableName}
   * to utilize data from the process to determine this pointer, or it can
   * contain a filepath pointer as needed.
   * 
   * @return the transfer scheme file pointer.
   */
  public String getExportTransferSchemeFilePointer(){
    // This returns the raw stored value. Any {variableName} placeholders are still present, and
    // resolving them against process data is left to the caller.
    return exportTransferSchemeFilePointer;
  }
  /**
   * Sets the file pointer that will used to locate the transfer scheme
   * template.  This field can contain data of the format {variableName}
   * to utilize data from the process to determine this pointer, or it can
   * contain a filepath pointer as needed.
   * 
   * @param exportTransferSchemeFilePointer
   */
  public void setExportTransferSchemeFilePointer(String exportTransferSchemeFilePointer){
    // No placeholder syntax is checked on the way in. A malformed pattern is stored as is and only
    // matters when something resolves it.
    this.exportTransferSchemeFilePointer = exportTransferSchemeFilePointer;
  }
  /**
   * @return the exportJobData
   */
  public ExportJobData getExportJobData()
  {
    return exportJobData;
  }
  /**
   * @param exportJobData the exportJobData to set
   */
  public void setExportJobData(ExportJobData exportJobData)
  {
    this.exportJobData = exportJobData;
  }

  /**
   * @return the delegateJobTransformersBeforeDelivery
   */
  public String getDelegateJobTransformersBeforeDelivery()
  {
    return delegateJobTransformersBeforeDelivery;
  }

  /**
   * @param delegateJobTransformersBeforeDelivery the delegateJobTransformersBeforeDelivery to set
   */
  public void setDelegateJobTransformersBeforeDelivery(String delegateJobTransformersBeforeDelivery)
  {
    this.delegateJobTransformersBeforeDelivery = delegateJobTransformersBeforeDelivery;
  }
}
