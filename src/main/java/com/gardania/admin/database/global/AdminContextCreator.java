/*
 * Builds the AdminContext for a logged-in user from global database entities. It always builds a
 * UserContext, and adds a PortalContext only for standard admin users, using the portal linked to
 * the user entity.
 */
package com.gardania.admin.database.global;

import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.database.entity.UsersGlobalEntity;
import com.gardania.admin.shared.AdminContext;
import com.gardania.admin.shared.portal.PortalContext;
import com.gardania.admin.shared.portal.PortalType;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.admin.shared.user.UserType;

public class AdminContextCreator {
	
	public static AdminContext create(UsersGlobalEntity user){
		AdminContext ctx = new AdminContext();
		UserContext userContext = createUserContext(user);
		ctx.setUserContext(userContext);
		// Only STD_ADMIN_USER gets a portal context. Any other user type leaves it unset, and the
		// user entity's portal is never read for them.
		if(userContext.getType() == UserType.STD_ADMIN_USER) {
			ctx.setPortalContext(createPortalContext(user.getPortal()));
		}
		return ctx;
	}
	
	private static UserContext createUserContext(UsersGlobalEntity userEntity){
		UserContext context = new UserContext();
		context.setId(userEntity.getId());
		context.setName(userEntity.getUsername());
		// The stored type value is mapped through UserType.getEnum, and create compares against
		// that result.
		context.setType(UserType.getEnum(userEntity.getType()));
		
		return context;
	}
	
	public static PortalContext createPortalContext(PortalsGlobalEntity portalEntity) {
		PortalContext context = new PortalContext();
		context.setId(portalEntity.getId());
		context.setName(portalEntity.getPortalName());
		context.setUrl(portalEntity.getPortalUrl());
		context.setType(PortalType.getEnum(portalEntity.getMsp()));
		// Access is allowed only when opt-in is exactly 1; any other value, including 0, gives
		// false.
		context.setMspAccessAllowed(portalEntity.getOptIn() == 1);
		
		return context;
	}
}
