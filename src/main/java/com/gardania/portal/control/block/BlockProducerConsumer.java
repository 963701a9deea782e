/*
 * Exposes the block operations under the block path. A GET on info reads the three identifiers
 * from the query string, and a POST takes them as a JSON body. Each call builds a fresh
 * BlockOrchestrator from the injected servlet request and returns its ApiResult unchanged.
 */
package com.gardania.portal.control.block;

import com.gardania.portal.shared.transfer.TransferBlockInfo;
import com.gardania.sys.ApiResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/block")
public class BlockProducerConsumer {

   private static final Logger LOGGER = LoggerFactory.getLogger(BlockProducerConsumer.class);

   @Context
   private HttpServletRequest request;

   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Path("info")
   public ApiResult<TransferBlockInfo> getBlockInfo(@QueryParam("transferId") String transferId,
                                                    @QueryParam("blockId") String blockId,
                                                    @QueryParam("emailAddress") String emailAddress) {
      // Throwable is caught rather than just Exception, so a failure while building the
      // orchestrator still yields an ApiResult with a fixed message. That includes failures while
      // collecting request info or the language bundle.
      try {
         BlockRequestModel model = new BlockRequestModel(transferId, blockId, emailAddress);
         BlockOrchestrator orchestrator = new BlockOrchestrator(request);
         return orchestrator.getTransferBlockInfo(model);
      } catch (Throwable e) {
         LOGGER.error("Failed to get block info", e);
         return ApiResult.error("Failed to get block info");
      }
   }

   @POST
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   public ApiResult<Void> blockTransfer(BlockRequestModel model) {
      // The orchestrator's entry log reads the model outside its own try, so any exception there
      // ends up in this catch.
      try {
         BlockOrchestrator orchestrator = new BlockOrchestrator(request);
         return orchestrator.blockTransfer(model);
      } catch (Throwable e) {
         LOGGER.error("Failed to block transfer", e);
         return ApiResult.error("Failed to block transfer");
      }
   }
}
