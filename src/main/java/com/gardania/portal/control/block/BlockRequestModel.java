/*
 * Carries the transfer id, block id and email address of a block request. It is either bound from
 * a JSON body through the no-argument constructor and setters, or built from query parameters with
 * the three-argument constructor.
 */
package com.gardania.portal.control.block;

import java.io.Serializable;

public class BlockRequestModel implements Serializable {

   private String transferId;
   private String blockId;
   private String emailAddress;

   public BlockRequestModel() {
   }

   public BlockRequestModel(String transferId, String blockId, String emailAddress) {
      this.transferId = transferId;
      this.blockId = blockId;
      this.emailAddress = emailAddress;
   }

   public String getTransferId() {
      return transferId;
   }

   public void setTransferId(String transferId) {
      this.transferId = transferId;
   }

   public String getBlockId() {
      return blockId;
   }

   public void setBlockId(String blockId) {
      this.blockId = blockId;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
   }

   /**
    * Shows all three fields in plain text, including the email address.
    */
   @Override
   public String toString() {
      return "BlockRequestModel{" +
         "transferId='" + transferId + '\'' +
         ", blockId='" + blockId + '\'' +
         ", emailAddress='" + emailAddress + '\'' +
         '}';
   }
}
